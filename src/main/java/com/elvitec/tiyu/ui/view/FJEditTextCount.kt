/*
 * Wraps an inflated EditText, a counter view and a divider line, all configured from
 * FJEditTextCount attributes. The init block sits last so that textWatcher and the field defaults
 * already exist when it calls initView. initView binds the views and applies text, hint, sizes,
 * colors and count mode. It then installs a LengthFilter and textWatcher. After every edit,
 * textWatcher trims text beyond maxCount as measured by countChars and calls updateCountText.
 * updateCountText shows either the remaining count or typed/max. Callers read the content through
 * text and adjust colors or content with the setters.
 */
package com.elvitec.tiyu.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.elvitec.tiyu.R

/**
 * - - - - - - - - - - - - - - - - - - -
 * 说明：带字数限制的EditText
 * - - - - - - - - - - - - - - - - - - -
 */
class FJEditTextCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var editText: EditText? = null
    private var countView: TextView? = null
    private var lineUp: View? = null// 在上面显示的线
    private var lineDown: View? = null// 在下面显示的线


    /**
     * 计数方式：Singular：单数字方式（只显示剩余字数），Percentage：百分比方式（已输入字数/总字数）
     */
    private var countMode = "Singular"

    /**
     * 最大可输入文字个数
     */
    private var maxCount = 100

    /**
     * 默认提示文字
     */
    private var hintText: String? = "请输入内容"

    /**
     * 默认线条颜色
     */
    private var lineUpColor = Color.BLACK

    /**
     * 默认字体颜色
     */
    private var textColor = Color.BLACK

    /**
     * 默认初始文字内容
     */
    private var initialText: String? = ""

    /**
     * Recomputed from the EditText on every read, so it always reflects the current content.
     * Because of how countChars counts, it equals the number of chars.
     */
    private val inputCount: Long
        /**
         * 获取输入的字数
         */
        get() = countChars(editText!!.text.toString())

    @SuppressLint("SetTextI18n")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaches the layout to this view. Each id below must exist in fj_edittext_count,
        // otherwise the non-null casts throw.
        val view = LayoutInflater.from(context).inflate(R.layout.fj_edittext_count, this, true)
        editText = view.findViewById<View>(R.id.etContent) as EditText
        countView = view.findViewById<View>(R.id.tvNum) as TextView
        lineUp = view.findViewById(R.id.vLineUp)
        lineDown = view.findViewById(R.id.vLineDn)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FJEditTextCount)

        //初始化默认值
        initialText = typedArray.getString(R.styleable.FJEditTextCount_etText)
        editText!!.setText(initialText)
        // Puts the cursor after the initial text.
        editText!!.setSelection(editText!!.text.length)

        //初始化自定义值
        hintText = typedArray.getString(R.styleable.FJEditTextCount_etHint)
        editText!!.hint = hintText
        editText!!.setHintTextColor(typedArray.getColor(R.styleable.FJEditTextCount_etHintColor, Color.rgb(155, 155, 155)))

        //最小高度，默认230
        val heightPx = typedArray.getDimensionPixelOffset(R.styleable.FJEditTextCount_etMinHeight, 230)
        // getDimensionPixelOffset already gives pixels, which minHeight takes.
        editText!!.minHeight = heightPx

        //初始化最大输入字数
        maxCount = typedArray.getInt(R.styleable.FJEditTextCount_etMaxLength, 100)

        //初始化线条颜色
        lineUpColor = typedArray.getColor(
            R.styleable.FJEditTextCount_etLineColor,
            Color.BLACK
        )
        lineDown?.setBackgroundColor(lineUpColor)
        lineUp?.setBackgroundColor(lineUpColor)

        //初始化字体大小和颜色
        val textSizePx =
            typedArray.getDimensionPixelOffset(R.styleable.FJEditTextCount_etTextSize, 16)
        // The textSize setter expects sp, so pxToSp converts the pixel value back. For example, 48
        // px at scaledDensity 3 gives 16 sp.
        editText!!.textSize = pxToSp(context, textSizePx.toFloat()).toFloat()
        textColor = typedArray.getColor(
            R.styleable.FJEditTextCount_etTextColor,
            Color.BLACK
        )
        editText!!.setTextColor(textColor)


        //默认字数文字大小和颜色
        countView!!.textSize = pxToSp(
            context,
            typedArray.getDimensionPixelSize(R.styleable.FJEditTextCount_etPromptTextSize, 12).toFloat()
        ).toFloat()
        countView!!.setTextColor(
            typedArray.getColor(
                R.styleable.FJEditTextCount_etPromptTextColor,
                Color.BLACK
            )
        )

        //初始化计数方式
        countMode =
            if (typedArray.getInt(R.styleable.FJEditTextCount_etType, 0) == 0) "Singular" else "Percentage"
        // Seeds the counter. updateCountText at the end of initView overwrites it using the real
        // input count.
        if (countMode == "Singular") {
            countView!!.text = maxCount.toString()
        } else if (countMode == "Percentage") {
            countView!!.text = "0/$maxCount"
        }

        //初始化线条显示位置
        if (typedArray.getInt(R.styleable.FJEditTextCount_etPromptPosition, 0) == 0) {
            lineDown?.visibility = VISIBLE // 显示在底部
            lineUp?.visibility = GONE
        } else {
            lineUp?.visibility = VISIBLE // 显示在输入框的上方
            lineDown?.visibility = GONE
        }

        //回收资源
        typedArray.recycle()

        //初始化输入最大字数限制
        editText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))

        //监听文字变化
        editText!!.addTextChangedListener(textWatcher)

        //初始化焦点
        editText!!.isFocusableInTouchMode = true

        //独立更新输入数字（实时刷新）
        updateCountText()
    }



    /**
     * 监听已输入字数位置，以实时更新内容
     */
    private val textWatcher = object : TextWatcher {
        // Cursor positions captured at the start of each afterTextChanged. They move back one char
        // per trimming step.
        private var selectionStart = 0
        private var selectionEnd = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            //获取文本光标
            selectionStart = editText!!.selectionStart
            selectionEnd = editText!!.selectionEnd
            //防止重复执行监听
            editText!!.removeTextChangedListener(this)
            //超出最大字数时删除多余字符
            while (countChars(s.toString()) > maxCount) {
                s.delete(selectionStart - 1, selectionEnd)
                selectionStart--
                selectionEnd--
            }
            //继续监听
            editText!!.addTextChangedListener(this)

            //独立更新输入数字（实时刷新）
            updateCountText()
        }
    }

    /**
     * 统计字数文本更新（独立）
     */
    private fun updateCountText() {
        if (countMode == "Singular") {
            // Shows the remaining chars: maxCount 100 with 30 entered shows 70.
            countView!!.text = (maxCount - inputCount).toString()
        } else if (countMode == "Percentage") {
            //total：总字数，fre：当前已输入字数(字频)
            val total = maxCount.toString() + ""
            // maxCount - (maxCount - inputCount) reduces to inputCount, so 30 of 100 displays
            // "30/100".
            val fre = (maxCount - (maxCount - inputCount)).toString() + ""
            countView!!.text = "$fre/$total"
        }
    }

    /**
     * 给外界暴露输入后获取值的方法
     */
    val text: String
        get() = editText!!.text.toString()

    /**
     * 触摸时清除焦点
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that reach this container clear focus from it and from its focused child, such
        // as the EditText.
        if (event.action == MotionEvent.ACTION_DOWN) {
            clearFocus()
        }
        return super.onTouchEvent(event)
    }

    /**
     * 转换方法
     */
    private fun pxToSp(context: Context, pxValue: Float): Int {
        // Adding 0.5 before truncating rounds to nearest. For example, 40 px at scaledDensity 3 is
        // 13.33, plus 0.5 gives 13.83, which truncates to 13.
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 设置hint颜色
     */
    fun setHintColor(@ColorInt color: Int) {
        editText!!.setHintTextColor(color)
    }

    /**
     * 设置字数统计文字颜色
     */
    fun setPromptTextColor(@ColorInt color: Int) {
        countView!!.setTextColor(color)
    }

    /**
     * 设置初始内容
     */
    fun setText(str: String?) {
        // The new text passes through the installed LengthFilter and textWatcher, so the counter
        // refreshes.
        editText!!.setText(str)
        editText!!.setSelection(editText!!.text.length)
    }

    /**
     * 设置内容文字颜色
     */
    fun setTextColor(@ColorInt color: Int) {
        editText!!.setTextColor(color)
    }

    companion object {
        /**
         * 计算字数
         */
        fun countChars(cs: CharSequence): Long {
            val length = cs.length
            var count = 0.0
            if (length > 0) {
                var i = 0
                do {
                    val ch = cs[i]
                    // Both branches add 1.0, so every char counts once and the total equals
                    // cs.length. Math.round on a whole number returns it unchanged.
                    count += if (ch > '\u0000' && ch < '\u0080') 1.0 else 1.0
                } while (++i < length)
            }
            return Math.round(count)
        }
    }

    /**
     * Must stay below the textWatcher and field declarations, because initializers run in text
     * order. Moved higher, initView would register a null textWatcher, and later field
     * initializers would reset its settings.
     */
    init {
        initView(context, attrs)
    }
}
