// Stand-in for PanelSwitchHelper's ContentScrollMeasurer: how far the view with getScrollViewId() scrolls
// when a panel or the keyboard takes defaultDistance pixels from the content.
package com.effective.android.panel.interfaces

interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int

    fun getScrollViewId(): Int
}
