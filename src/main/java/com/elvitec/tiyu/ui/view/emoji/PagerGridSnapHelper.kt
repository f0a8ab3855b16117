package com.elvitec.tiyu.ui.view.emoji

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Makes a RecyclerView laid out by [PagerGridLayoutManager] come to rest on whole pages: a fling
 * moves one page in its direction, a slow drag settles on the nearest page.
 */
class PagerGridSnapHelper : SnapHelper() {

    /**
     * The snap target is the start of the page holding the target view, not the view itself. Any
     * other layout manager gets a zero distance, so no snap movement happens.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (layoutManager !is PagerGridLayoutManager) return intArrayOf(0, 0)
        return layoutManager.distanceToPage(layoutManager.pageOfPosition(layoutManager.getPosition(targetView)))
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // With no pages there is nothing to land on. A null snap view leaves the list where it
        // stopped.
        if (layoutManager !is PagerGridLayoutManager || layoutManager.pageCount == 0) return null
        val firstOfPage = layoutManager.currentPage * layoutManager.itemsPerPage
        return layoutManager.findViewByPosition(firstOfPage)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is PagerGridLayoutManager || layoutManager.pageCount == 0) {
            return RecyclerView.NO_POSITION
        }
        // Only the axis the layout scrolls along counts.
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        // The page being left: the one whose start is at or before the current offset.
        val distance = layoutManager.distanceToPage(layoutManager.currentPage)
        val behind = (distance[0] + distance[1]) > 0
        var page = if (behind) layoutManager.currentPage - 1 else layoutManager.currentPage
        // Any positive velocity, however small, moves one page forward. Zero or negative stays on
        // the page being left.
        if (velocity > 0) page += 1
        // pageCount is at least 1 here, so this range is never empty.
        page = page.coerceIn(0, layoutManager.pageCount - 1)
        // This is the adapter position of the page's first item, e.g. page 3 with 21 items per
        // page gives 63.
        return page * layoutManager.itemsPerPage
    }
}
