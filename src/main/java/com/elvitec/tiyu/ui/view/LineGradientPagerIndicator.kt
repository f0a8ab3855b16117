package com.elvitec.tiyu.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * [LinePagerIndicator] whose line is painted with a left-to-right gradient instead of one colour.
 * The gradient is fitted to where the line was last drawn; when the line has moved since, one more
 * frame is requested so the gradient catches up (during a scroll every frame is redrawn anyway).
 */
class LineGradientPagerIndicator(context: Context?) : LinePagerIndicator(context) {

    private var startColor = 0
    private var endColor = 0
    private val gradientRect = RectF()

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        gradientRect.setEmpty()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Zero for both colours means unset, and the parent's single-colour paint is used.
        val gradient = startColor != 0 || endColor != 0
        if (gradient) {
            // lineRect still holds the last drawn position; super.onDraw below may move it.
            gradientRect.set(lineRect)
            paint.shader = LinearGradient(
                gradientRect.left, 0f, gradientRect.right, 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }
        super.onDraw(canvas)
        // Redrawing only when the line moved during this draw ends the loop once the gradient
        // matches the line.
        if (gradient && gradientRect != lineRect) invalidate()
    }
}
