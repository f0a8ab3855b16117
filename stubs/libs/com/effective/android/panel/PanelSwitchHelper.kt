// Stand-in for PanelSwitchHelper's PanelSwitchHelper and Builder DSL: in the PanelSwitchLayout under the root,
// switches between the keyboard (for the content's first EditText) and the PanelContainer's panels. Reading no
// layout attributes, it lets the n-th ImageView beside the EditText (its parent, then outward) toggle the n-th PanelView.
package com.effective.android.panel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.LinearContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(
    private val window: Window?,
    root: View,
    private val focusListeners: List<OnEditFocusChangeListenerBuilder>,
    private val panelListeners: List<OnPanelChangeListenerBuilder>,
    private val measurers: List<ContentScrollMeasurer>,
    private val log: Boolean
) {
    private val switchLayout: PanelSwitchLayout = find<PanelSwitchLayout>(root)
        ?: throw IllegalStateException("no PanelSwitchLayout under the given root")
    private val content: ViewGroup? = find<LinearContentContainer>(switchLayout)
    private val panelContainer: PanelContainer? = find<PanelContainer>(switchLayout)
    private val editText: EditText? = content?.let { find<EditText>(it) }
    private val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var keyboardHeight = (280 * root.resources.displayMetrics.density).toInt()
    private var keyboardShown = false
    private var currentPanel: PanelView? = null
    private var panelWidth = 0
    private var panelHeight = 0
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            resetState()
        }
    }

    init {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        panelContainer?.show(null, 0)
        val panels = panelContainer?.panels.orEmpty()
        val triggers = findTriggers()
        panels.forEachIndexed { i, panel ->
            triggers.getOrNull(i)?.setOnClickListener {
                if (currentPanel === panel) showKeyboard() else showPanel(panel)
            }
        }
        editText?.setOnClickListener { if (currentPanel != null) showKeyboard() }
        editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && currentPanel != null) showKeyboard()
            focusListeners.forEach { it.focusChange?.invoke(v, hasFocus) }
        }
        switchLayout.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboard() }
        (findActivity(root.context) as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    /** Closes the panel or keyboard if one is open; true when it did. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (currentPanel == null && !keyboardShown) return false
        resetState()
        return true
    }

    /** Closes both the panel and the keyboard. */
    fun resetState() {
        showPanelView(null)
        editText?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun showKeyboard() {
        showPanelView(null)
        val edit = editText ?: return
        edit.requestFocus()
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        track("keyboard")
    }

    private fun showPanel(panel: PanelView) {
        // keyboardShown turns false on the layout pass after the keyboard has gone
        editText?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        showPanelView(panel)
        val oldW = panelWidth; val oldH = panelHeight
        panelWidth = switchLayout.width
        panelHeight = keyboardHeight
        val portrait = switchLayout.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        panelListeners.forEach { it.panelSizeChange?.invoke(panel, portrait, oldW, oldH, panelWidth, panelHeight) }
        scrollContent(panelHeight)
        track("panel ${panel.id}")
    }

    private fun showPanelView(panel: PanelView?) {
        currentPanel = panel
        panelContainer?.show(panel, keyboardHeight)
        backCallback.isEnabled = panel != null
    }

    private fun scrollContent(distance: Int) {
        for (m in measurers) {
            val target = content?.findViewById<View>(m.getScrollViewId()) ?: continue
            val dy = m.getScrollDistance(distance)
            if (dy > 0) target.post { target.scrollBy(0, dy) }
        }
    }

    private fun checkKeyboard() {
        val decor = window?.decorView ?: switchLayout.rootView
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        val hidden = decor.height - frame.bottom
        val shown = hidden > decor.height / 6
        if (shown == keyboardShown) return
        keyboardShown = shown
        if (shown) {
            keyboardHeight = hidden
            if (currentPanel != null) showPanelView(null)
            scrollContent(hidden)
        }
        track(if (shown) "keyboard shown ($hidden px)" else "keyboard hidden")
    }

    private fun findTriggers(): List<View> {
        var group: ViewGroup? = editText?.parent as? ViewGroup
        while (group != null) {
            val found = ArrayList<View>()
            collect(group, found)
            if (found.isNotEmpty()) return found
            if (group === content) break
            group = group.parent as? ViewGroup
        }
        return emptyList()
    }

    private fun collect(group: ViewGroup, out: MutableList<View>) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ImageView) out.add(child)
            else if (child is ViewGroup && child !is androidx.recyclerview.widget.RecyclerView) collect(child, out)
        }
    }

    private fun track(msg: String) {
        if (log) Log.d("PanelSwitchHelper", msg)
    }

    class Builder(private var window: Window?, private var root: View?) {
        private var fragment: Fragment? = null
        private val focusListeners = ArrayList<OnEditFocusChangeListenerBuilder>()
        private val panelListeners = ArrayList<OnPanelChangeListenerBuilder>()
        private val measurers = ArrayList<ContentScrollMeasurer>()
        private var logTrack = false

        constructor(activity: Activity) : this(activity.window, activity.window.decorView)

        constructor(fragment: Fragment) : this(null, null) {
            this.fragment = fragment
        }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit): Builder {
            focusListeners.add(OnEditFocusChangeListenerBuilder().apply(function))
            return this
        }

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            panelListeners.add(OnPanelChangeListenerBuilder().apply(function))
            return this
        }

        fun addContentScrollMeasurer(scrollMeasurer: ContentScrollMeasurer): Builder {
            measurers.add(scrollMeasurer)
            return this
        }

        fun logTrack(logTrack: Boolean): Builder {
            this.logTrack = logTrack
            return this
        }

        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            fragment?.let {
                if (window == null) window = it.requireActivity().window
                if (root == null) root = it.requireView()
            }
            val view = root ?: window?.decorView ?: throw IllegalStateException("no root view")
            val helper = PanelSwitchHelper(window, view, focusListeners, panelListeners, measurers, logTrack)
            if (showKeyboard) helper.showKeyboard()
            return helper
        }
    }

    private companion object {
        inline fun <reified T : View> find(view: View): T? = findOf(view, T::class.java)

        fun <T : View> findOf(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) findOf(view.getChildAt(i), type)?.let { return it }
            return null
        }

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
