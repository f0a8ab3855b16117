// Stand-in for PanelSwitchHelper's PanelContainer: the FrameLayout below the content that holds the panels
// and takes the keyboard's height while one of them is shown.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class PanelContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal val panels: List<PanelView>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<PanelView>()

    /** Shows [panel] alone at [height] px, or hides every panel when [panel] is null. */
    internal fun show(panel: PanelView?, height: Int) {
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        if (panel == null) {
            visibility = View.GONE
        } else {
            layoutParams?.let { it.height = height; layoutParams = it }
            visibility = View.VISIBLE
        }
    }
}
