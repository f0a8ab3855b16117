package com.elvitec.tiyu.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that changes colour like [ColorTransitionPagerTitleView] and also grows while it
 * becomes selected: full size when selected, [minScale] when not.
 *
 * @param paddingDp horizontal padding of the title in dp
 */
class ScaleTransitionPagerTitleView @JvmOverloads constructor(
    context: Context,
    paddingDp: Double = 10.0
) : ColorTransitionPagerTitleView(context) {

    /**
     * A new minScale takes effect at the next onEnter or onLeave; the current scale is not
     * reapplied.
     */
    var minScale = 0.75f

    init {
        val padding = UIUtil.dip2px(context, paddingDp)
        setPadding(padding, 0, padding, 0)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // enterPercent runs from 0 to 1. With minScale 0.75, halfway gives 0.875.
        val scale = minScale + (1f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // This mirrors onEnter: leavePercent 0 keeps full size, and 1 reaches minScale.
        val scale = 1f + (minScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
