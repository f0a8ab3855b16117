/*
 * Draws a centred row of dots. initIndicator sets the count and selects page 0, and
 * setSelectedPage moves the highlight. Both trigger a redraw, and initIndicator also triggers a
 * re-measure.
 */
package com.elvitec.tiyu.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Row of dots under a paged grid: one dot per page, the current page's dot highlighted.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * A radius of 3dp and a gap of 8dp are converted to pixels with the screen density.
     */
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0
    private var selectedPage = 0

    /** Sets the number of dots and selects the first. */
    fun initIndicator(count: Int) {
        // Negative counts become 0. requestLayout is needed because the measured width depends on
        // the count.
        pageCount = maxOf(0, count)
        selectedPage = 0
        requestLayout()
        invalidate()
    }

    fun setSelectedPage(page: Int) {
        // Out-of-range pages are ignored, so a call before initIndicator (count 0) changes
        // nothing.
        if (page in 0 until pageCount) {
            selectedPage = page
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 4 pages at density 2 give radius 6 and gap 16, so 4*12 + 3*16 = 96 px plus
        // horizontal padding.
        val wantedWidth = (pageCount * 2 * radius + maxOf(0, pageCount - 1) * gap).toInt() +
            paddingLeft + paddingRight
        val wantedHeight = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With one page or none, no dot is drawn, though onMeasure still reserves width for one
        // dot.
        if (pageCount <= 1) return
        val rowWidth = pageCount * 2 * radius + (pageCount - 1) * gap
        // The row is centred across the full view width, and the first dot's centre sits one
        // radius in from the row start.
        var cx = (width - rowWidth) / 2 + radius
        val cy = height / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == selectedPage) Color.parseColor("#FF6155") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + gap
        }
    }
}
