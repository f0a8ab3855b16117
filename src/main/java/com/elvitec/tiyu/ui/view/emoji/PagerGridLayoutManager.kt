/*
 * Keeps the scroll position as a pixel offset into the whole content, offsetX or offsetY depending
 * on orientation. Every layout and scroll recomputes which cells intersect the visible area from
 * that offset alone. onLayoutChildren sizes the cells and clamps the offset before filling, and
 * the scroll methods move the offset and refill. Page count and settled page are reported to the
 * PageListener only when they change, and the settled page only while the scroll is idle.
 * distanceToPage and pageOfPosition serve callers that snap to whole pages.
 */
package com.elvitec.tiyu.ui.view.emoji

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] x [columns] cells, item 0 at the top left of page 0, filling
 * each page row by row. Pages sit side by side ([HORIZONTAL]) or one under another ([VERTICAL]);
 * each page is as large as the RecyclerView. Use with [PagerGridSnapHelper] to stop on whole
 * pages.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private var orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Told about page count changes and about the page that comes to rest. */
    interface PageListener {
        /**
         * Receives the page count, not a cell count.
         */
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    /**
     * Clamped to at least 1 so the page arithmetic below never divides by zero.
     */
    private val onePageSize = maxOf(1, rows * columns)
    /**
     * Pixel offset of the visible area within the unscrolled content; after layout, only the one
     * along the orientation is non-zero.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var pageListener: PageListener? = null
    /**
     * -1 never equals a real count or index, so the first dispatch after a reset always reaches
     * the listener.
     */
    private var lastPageCount = -1
    private var lastPageIndex = -1
    /**
     * Kept so dispatchPageIndex can hold back page reports until the scroll settles.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    fun setOrientationType(type: Int) {
        // The same orientation or an unknown value is ignored. A real switch resets both offsets,
        // so the grid returns to its first page.
        if (type == orientation || (type != VERTICAL && type != HORIZONTAL)) return
        orientation = type
        offsetX = 0
        offsetY = 0
        requestLayout()
    }

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
        // The reset makes the new listener hear the current count and page at once. This happens
        // only once items exist and the view has been sized; otherwise the next layout reports
        // them.
        lastPageCount = -1
        lastPageIndex = -1
        if (itemCount > 0 && width > 0) {
            dispatchPageCount()
            dispatchPageIndex()
        }
    }

    /**
     * A page fills the RecyclerView's padded interior.
     */
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom

    /** Number of cells on one page ([rows] x [columns]). */
    val itemsPerPage: Int
        get() = onePageSize

    /**
     * Ceiling division: 17 items on a 2x4 page give (17 + 7) / 8 = 3 pages; 0 items give 0.
     */
    val pageCount: Int
        get() = (itemCount + onePageSize - 1) / onePageSize

    /** The page nearest to the current scroll position. */
    val currentPage: Int
        get() {
            // With no size yet, page 0 is reported.
            val size = if (orientation == HORIZONTAL) pageWidth else pageHeight
            if (size <= 0) return 0
            val offset = if (orientation == HORIZONTAL) offsetX else offsetY
            // Rounds to the nearest page: with a page width of 1000, an offset of 1499 gives (1499
            // + 500) / 1000 = 1 and 1500 gives 2; the result is clamped to existing pages.
            return ((offset + size / 2) / size).coerceIn(0, maxOf(0, pageCount - 1))
        }

    /** Scroll offset at which [page] is fully shown. */
    fun pageOffset(page: Int): Int =
        page * if (orientation == HORIZONTAL) pageWidth else pageHeight

    /**
     * Each position belongs to one page; for example, with 8 cells per page, position 13 is on
     * page 1.
     */
    fun pageOfPosition(position: Int): Int = position / onePageSize

    /** Distance from the current scroll position to [page]: [dx, dy]. */
    fun distanceToPage(page: Int): IntArray =
        if (orientation == HORIZONTAL) intArrayOf(pageOffset(page) - offsetX, 0)
        else intArrayOf(0, pageOffset(page) - offsetY)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = orientation == HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == VERTICAL

    /**
     * This is the offset of the last page; with 0 pages pageOffset(-1) is negative, so it is
     * raised to 0.
     */
    private fun maxOffset(): Int = maxOf(0, pageOffset(pageCount - 1))

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Pre-layout passes are skipped, so no predictive item animations are set up.
        if (state.isPreLayout) return
        // With no items or no room, all views are recycled and the offsets reset, and a count of 0
        // is reported when there are no items.
        if (itemCount == 0 || pageWidth <= 0 || pageHeight <= 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            offsetY = 0
            dispatchPageCount()
            return
        }
        // Integer division leaves the remainder unused: a page width of 1001 with 4 columns gives
        // 250 px cells and 1 px spare at the right.
        itemWidth = pageWidth / columns
        itemHeight = pageHeight / rows
        if (orientation == HORIZONTAL) {
            // Clamping here keeps the view in range after items are removed; for example, if the
            // last page disappears, the offset falls back to the new last page.
            offsetX = offsetX.coerceIn(0, maxOffset())
            offsetY = 0
        } else {
            offsetY = offsetY.coerceIn(0, maxOffset())
            offsetX = 0
        }
        fill(recycler)
        dispatchPageCount()
        dispatchPageIndex()
    }

    /** Where [position] lies in the whole scrollable content (unscrolled coordinates). */
    private fun itemRect(position: Int, out: Rect) {
        // Example with 2 rows and 4 columns: position 13 is on page 1 at in-page index 5, which is
        // column 1 of row 1. Horizontally it sits one page width further right.
        val page = position / onePageSize
        val inPage = position % onePageSize
        var left = (inPage % columns) * itemWidth
        var top = (inPage / columns) * itemHeight
        if (orientation == HORIZONTAL) left += page * pageWidth else top += page * pageHeight
        out.set(left, top, left + itemWidth, top + itemHeight)
    }

    /** Lays out the items that intersect the visible page area and recycles all others. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every attached view is scrapped first; the visible ones are re-added below, and the rest
        // are recycled at the end.
        detachAndScrapAttachedViews(recycler)
        val visible = Rect(offsetX, offsetY, offsetX + pageWidth, offsetY + pageHeight)
        val rect = Rect()
        val insets = Rect()
        val page = currentPage
        // The visible window overlaps at most the pages around the nearest page, so only the
        // previous, current and next pages are checked.
        val start = maxOf(0, (page - 1) * onePageSize)
        val end = minOf(itemCount, (page + 2) * onePageSize)
        for (position in start until end) {
            itemRect(position, rect)
            // A cell outside the visible area gets no view.
            if (!Rect.intersects(visible, rect)) continue
            val child = recycler.getViewForPosition(position)
            addView(child)
            calculateItemDecorationsForChild(child, insets)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // The child is measured exactly to its cell minus decoration insets and margins;
            // negative results are clamped to 0.
            val w = itemWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin
            val h = itemHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin
            child.measure(
                View.MeasureSpec.makeMeasureSpec(maxOf(0, w), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxOf(0, h), View.MeasureSpec.EXACTLY)
            )
            // Converts content coordinates to on-screen coordinates by removing the scroll offset
            // and adding padding.
            val left = rect.left - offsetX + paddingLeft
            val top = rect.top - offsetY + paddingTop
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight)
        }
        // The list is copied first because recycleView removes each holder from the scrap list
        // during the loop.
        for (holder in recycler.scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Clamped to [0, maxOffset]. Returning less than dx tells RecyclerView the edge was
        // reached; for example, at offset 0, a dx of -30 consumes 0.
        val target = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = target - offsetX
        // At an edge nothing moved, so the refill is skipped.
        if (consumed == 0) return 0
        offsetX = target
        fill(recycler)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Same as the horizontal case, applied to offsetY.
        val target = (offsetY + dy).coerceIn(0, maxOffset())
        val consumed = target - offsetY
        if (consumed == 0) return 0
        offsetY = target
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        scrollState = state
        // The settled page is reported once the scroll becomes idle, since reports made mid-scroll
        // are suppressed.
        if (state == RecyclerView.SCROLL_STATE_IDLE) dispatchPageIndex()
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX

    /**
     * The extent is one page and the range is all pages, so a scroll bar shows the position in
     * page units.
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = pageWidth

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int =
        if (orientation == HORIZONTAL) maxOf(0, pageCount) * pageWidth else pageWidth

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = offsetY

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = pageHeight

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        if (orientation == VERTICAL) maxOf(0, pageCount) * pageHeight else pageHeight

    /**
     * Gives only the direction toward the target's page, -1, 0 or 1 along the scrolling axis;
     * LinearSmoothScroller moves that way until the target view is laid out.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val diff = pageOffset(pageOfPosition(targetPosition)) -
            if (orientation == HORIZONTAL) offsetX else offsetY
        val direction = Integer.signum(diff).toFloat()
        return if (orientation == HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    /**
     * Jumps to the start of the position's page, not to the item itself. Invalid positions are
     * ignored, and the next layout clamps and applies the offset.
     */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        val offset = pageOffset(pageOfPosition(position))
        if (orientation == HORIZONTAL) offsetX = offset else offsetY = offset
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position < 0 || position >= itemCount) return
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Once the target view exists, the scroll is replaced with the exact distance to its
            // page start, so the motion stops aligned on the page. If the page is already in
            // place, the time is 0 and the action is left unchanged.
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val d = distanceToPage(pageOfPosition(getPosition(targetView)))
                val time = calculateTimeForDeceleration(maxOf(Math.abs(d[0]), Math.abs(d[1])))
                if (time > 0) action.update(d[0], d[1], time, mDecelerateInterpolator)
            }
        }
        // Targets the first cell of the page, so the scroll aims at the page rather than at the
        // item.
        scroller.targetPosition = pageOfPosition(position) * onePageSize
        startSmoothScroll(scroller)
    }

    private fun dispatchPageCount() {
        val count = pageCount
        // Repeated layouts with an unchanged count don't call the listener again.
        if (count == lastPageCount) return
        lastPageCount = count
        PagerConfig.logi("page count $count")
        pageListener?.onPageSizeChanged(count)
    }

    private fun dispatchPageIndex() {
        // Mid-scroll page changes are ignored; onScrollStateChanged calls this again when the
        // scroll goes idle.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val page = currentPage
        if (page == lastPageIndex) return
        lastPageIndex = page
        PagerConfig.logi("page $page")
        pageListener?.onPageSelect(page)
    }
}
