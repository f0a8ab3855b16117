package com.elvitec.tiyu.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

/**
 * Message list under an input bar: touching the list closes the open emoji panel or keyboard.
 */
class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This stays null until set. Without a helper, touches only scroll the list.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null

    fun setPanelSwitchHelper(helper: PanelSwitchHelper?) {
        panelSwitchHelper = helper
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Acting only on ACTION_DOWN collapses the panel once per gesture, not on every move.
        if (e.action == MotionEvent.ACTION_DOWN) {
            // Collapses whatever panel or keyboard is showing; does nothing when none is.
            panelSwitchHelper?.hookSystemBackByPanelSwitcher()
        }
        // The event is still passed on, so the list keeps scrolling and item touches keep working.
        return super.onTouchEvent(e)
    }
}
