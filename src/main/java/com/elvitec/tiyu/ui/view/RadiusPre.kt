package com.elvitec.tiyu.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Two-sided comparison bar with round ends: the home share ([iNum]) grows from the left in the
 * home colour, the away share ([oNum]) fills the rest from the right in the away colour.
 */
class RadiusPre @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Home value, e.g. a percentage. */
    var iNum = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** Away value, in the same unit as [iNum]. */
    var oNum = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val homePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6155") }
    private val awayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#5AC8FA") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is 6 dp plus padding, while the width takes whatever the parent offers.
        val wantedHeight = (6 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) return
        // A radius of half the bar's height makes both ends fully round.
        val r = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        val total = iNum + oNum
        // A zero sum shows the grey empty bar, and returning here keeps the division below from
        // dividing by zero.
        if (total <= 0f) {
            canvas.drawRoundRect(rect, r, r, emptyPaint)
            return
        }
        // Away colour as the background, home share painted over it from the left.
        canvas.drawRoundRect(rect, r, r, awayPaint)
        // For example, iNum 30 and oNum 70 on a 200 px bar put the split at 60 px from the left.
        val split = left + (right - left) * (iNum / total)
        // A zero home share leaves only the away colour showing.
        if (split > left) {
            rect.set(left, top, split, bottom)
            canvas.drawRoundRect(rect, r, r, homePaint)
        }
    }
}
