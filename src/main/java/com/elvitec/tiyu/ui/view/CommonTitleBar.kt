/*
 * Builds a title bar from XML attributes: a nested RelativeLayout of fixed height holding a left
 * TextView with an optional start icon and a centered single-line title. Every constructor ends in
 * the three-argument one, which reads the attributes into fields and then builds the views from
 * those fields. Afterwards only the title text can be changed, through setCenterText. tvLeft has a
 * private setter, so callers can reach the view but cannot replace it.
 */
package com.elvitec.tiyu.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.elvitec.tiyu.R

class CommonTitleBar : RelativeLayout {

    private var backgroundColor = 0
    /**
     * Bar height in pixels. The 100 here is overwritten by readAttributes, which also falls back
     * to 100 px when ctb_title_height is unset.
     */
    private var barHeight = 100
    private var contentLayout: RelativeLayout? = null
    private var leftText: String? = null
    private var leftTextColor = 0
    private var leftTextSize = 0f
    private var leftIconResId = 0
    private var leftIconPadding = 0f
    lateinit var tvLeft: TextView
        private set
    private var centerText: String? = null
    private var centerTextColor = 0
    private var centerTextSize = 0f
    private lateinit var tvCenter: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Order matters: initViews copies backgroundColor, barHeight and the text fields into the
        // views, so readAttributes must fill them first.
        readAttributes(context, attrs)
        initViews(context)
    }

    private fun initViews(context: Context) {

        contentLayout = RelativeLayout(context)
        contentLayout!!.setBackgroundColor(backgroundColor)
        // The height is the pixel value from ctb_title_height. For example, 56dp at density 2.75
        // is 154.0 px, which truncates to 154.
        val contentLayoutParam = LayoutParams(
            LayoutParams.MATCH_PARENT,
            barHeight
        )
        contentLayoutParam.addRule(ALIGN_PARENT_TOP)
        contentLayoutParam.height = barHeight
        addView(contentLayout, contentLayoutParam)


        val leftTextViewParam =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        leftTextViewParam.addRule(ALIGN_PARENT_START)
        leftTextViewParam.addRule(CENTER_VERTICAL)
        tvLeft = TextView(context)
        tvLeft.text = leftText
        tvLeft.setTextColor(leftTextColor)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time. The 32f default is therefore 32 px.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        tvLeft.gravity = Gravity.CENTER_VERTICAL
        // ctb_left_icon falls back to ic_back_black, so the icon and its padding are applied
        // unless the attribute yields 0.
        if (leftIconResId != 0) {
            tvLeft.compoundDrawablePadding = leftIconPadding.toInt()
            tvLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIconResId, 0, 0, 0)
        }
        // The left padding of 8 is raw pixels, not dp.
        tvLeft.setPadding(8, 0, 0, 0)

        contentLayout?.addView(tvLeft, leftTextViewParam)


        val centerTextViewParam =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Centered on the whole bar rather than placed beside tvLeft. maxLines 1 with END
        // ellipsize keeps the title to one line.
        centerTextViewParam.addRule(CENTER_IN_PARENT)
        tvCenter = TextView(context)
        tvCenter.text = centerText
        tvCenter.setTextColor(centerTextColor)
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize)
        tvCenter.gravity = Gravity.CENTER
        tvCenter.maxLines = 1
        tvCenter.ellipsize = TextUtils.TruncateAt.END
        contentLayout?.addView(tvCenter, centerTextViewParam)

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes missing from the XML take the defaults given below. The array is recycled at
        // the end, so nothing may be read from it after that.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        backgroundColor = array.getColor(R.styleable.CommonTitleBar_ctb_title_bg, Color.WHITE)
        barHeight = array.getDimension(
            R.styleable.CommonTitleBar_ctb_title_height,
            100f
        ).toInt()
        leftText = array.getString(R.styleable.CommonTitleBar_ctb_left_text)
        leftTextColor = array.getColor(R.styleable.CommonTitleBar_ctb_left_text_color, Color.BLACK)
        leftTextSize = array.getDimension(R.styleable.CommonTitleBar_ctb_left_text_size, 32f)
        leftIconResId =
            array.getResourceId(R.styleable.CommonTitleBar_ctb_left_icon, R.drawable.ic_back_black)
        leftIconPadding = array.getDimension(R.styleable.CommonTitleBar_ctb_left_icon_padding, 5f)
        centerText = array.getString(R.styleable.CommonTitleBar_ctb_center_text)
        centerTextColor = array.getColor(
            R.styleable.CommonTitleBar_ctb_center_text_color,
            Color.parseColor("#333333")
        )
        centerTextSize =
            array.getDimension(R.styleable.CommonTitleBar_ctb_center_text_size, 18f)
        array.recycle()
    }

    /**
     * Changes only the shown title. The centerText field still holds the value read from XML.
     */
    fun setCenterText(textStr: String) {
        tvCenter.text = textStr
    }
}
