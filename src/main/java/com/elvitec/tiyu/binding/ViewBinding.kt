/*
 * Data binding adapters that map layout attributes to view state: visibility, password masking, a
 * title bar's back click and one flag that drives both selected and enabled.
 */
package com.elvitec.tiyu.binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.elvitec.tiyu.ui.view.CommonTitleBar

import kotlin.jvm.JvmStatic

/**
 * 通用绑定
 */
object ViewBinding {

    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(view: View, gone: Boolean) {
        // True removes the view from layout without keeping its space; false shows it again.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * 控制密码显示
     */
    @JvmStatic
    @BindingAdapter("isEtPwdShow")
    fun setPasswordVisible(view: EditText, visible: Boolean) {
        // Only the transformation method is swapped, so the typed text stays the same in both
        // states.
        if (visible) {
            //明文显示
            view.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            //密文显示
            view.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("onBackClick")
    fun setOnBackClick(view: CommonTitleBar, onCLick: View.OnClickListener) {
        // The listener goes on the bar's tvLeft view, not on the bar itself.
        view.tvLeft.setOnClickListener(onCLick)
    }

    @JvmStatic
    @BindingAdapter("onSelected")
    fun setSelectedState(view: View, selected: Boolean) {
        view.isSelected = selected
        // Both flags follow one value, so an unselected view is also disabled and stops taking
        // clicks.
        view.isEnabled = selected
    }
}
