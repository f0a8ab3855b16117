// Stand-in for PanelSwitchHelper's PanelSwitchLayout: a vertical LinearLayout holding the content container
// and, below it, the panel container; the content takes the height the shown panel leaves, so the panel
// opens at the bottom with the content above it.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.effective.android.panel.view.panel.PanelContainer

open class PanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is PanelContainer) (child.layoutParams as LayoutParams).apply { height = 0; weight = 1f }
        }
    }
}
