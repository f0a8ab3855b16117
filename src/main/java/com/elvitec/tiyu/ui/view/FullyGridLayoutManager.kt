/*
 * Grid layout manager that sizes its RecyclerView to fit the whole grid by measuring every item
 * during onMeasure. onMeasure stores the state for measureItem and calls it for each position.
 * measureItem measures the item with unspecified specs and writes its width and height, margins
 * included, into the shared itemSize array. onMeasure sums these across the first row and down the
 * first item of each row, according to orientation. An EXACTLY spec in either direction replaces
 * the summed size.
 */
package com.elvitec.tiyu.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullyGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    /**
     * Reused scratch pair: [0] is the width and [1] the height of the last measured item.
     */
    private lateinit var itemSize: IntArray
    private lateinit var layoutState: RecyclerView.State

    private fun measureItem(
        recycler: RecyclerView.Recycler,
        i: Int,
        widthSpec: Int,
        heightSpec: Int,
        sizes: IntArray
    ) {
        // Positions at or beyond state.itemCount are skipped, leaving sizes untouched.
        if (i < layoutState.itemCount) {
            try {
                // Measures the item at position i.
                val scrap = recycler.getViewForPosition(i)
                val lp = scrap.layoutParams as RecyclerView.LayoutParams
                val childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    paddingLeft + paddingRight,
                    lp.width
                )
                val childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    paddingTop + paddingBottom,
                    lp.height
                )
                scrap.measure(childWidthSpec, childHeightSpec)
                sizes[0] = scrap.measuredWidth + lp.leftMargin + lp.rightMargin
                sizes[1] = scrap.measuredHeight + lp.bottomMargin + lp.topMargin
                // Returns the measured view to the recycler for reuse.
                recycler.recycleView(scrap)
            } catch (e: Exception) {
                // After a failure, sizes keep the previous item's values, and onMeasure adds those
                // instead.
                e.printStackTrace()
            }
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        layoutState = state
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        val totalItems = itemCount
        val spans = spanCount
        var width = 0
        var height = 0
        if (totalItems > 0) {
            var i = 0
            do {
                measureItem(
                    recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    itemSize
                )
                if (orientation == RecyclerView.HORIZONTAL) {
                    if (i % spans == 0) {
                        width += itemSize[0]
                    }
                    if (i < spans) {
                        height += itemSize[1]
                    }
                } else {
                    // Vertical case: each row's first item adds its height, and the first-row
                    // items add their widths. For example, 5 items in 2 spans give height h0+h2+h4
                    // and width w0+w1.
                    if (i % spans == 0) {
                        height += itemSize[1]
                    }
                    if (i < spans) {
                        width += itemSize[0]
                    }
                }
            } while (++i < totalItems)
        }

        // Only EXACTLY uses the given size. AT_MOST and UNSPECIFIED take the summed size, even if
        // it is larger.
        height = if (heightMode == View.MeasureSpec.EXACTLY) heightSize else height
        width = if (widthMode == View.MeasureSpec.EXACTLY) widthSize else width

        setMeasuredDimension(width, height)
    }

    init {
        // Placeholder so the lateinit holds a value before the first onMeasure replaces it.
        layoutState = RecyclerView.State()
        itemSize = IntArray(2)
    }
}
