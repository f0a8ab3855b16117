/*
 * Shows two kinds of modal dialog on an activity with the MaterialDialogs library, and ties each
 * one to the activity as its lifecycle owner. The captcha dialog inflates a custom layout. After
 * showing it, the dialog looks up the layout's cancel view, submit view and code field, and wires
 * them to listeners built by the two private factories, which run the caller's callback and then
 * dismiss. The message dialog sets its title, message and buttons inside one show block, and shows
 * nothing once the activity is finishing.
 */
package com.elvitec.tiyu.ext

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.elvitec.tiyu.R

fun AppCompatActivity.showDialogCaptcha(
    cancelable: Boolean = false,
    negativeAction: (() -> Unit) = {},
    positiveAction: ((String) -> Unit) = {}
): MaterialDialog{
    val dialog = MaterialDialog(this)
        .customView(
            viewRes = R.layout.custom_view_captcha,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        .cancelable(cancelable)
        .lifecycleOwner(this)
    // The three view lookups come after show, and each uses !!, so a layout missing any of the ids
    // throws a NullPointerException here.
    dialog.show()
    val customView = dialog.getCustomView()
    val btnVerifyCancel = customView.findViewById<AppCompatTextView>(R.id.tv_verify_cancel)!!
    val btnVerifySubmit = customView.findViewById<AppCompatTextView>(R.id.tv_verify_submit)!!
    val etVerifyCode = customView.findViewById<AppCompatEditText>(R.id.et_verify)!!
    btnVerifyCancel.setOnClickListener (onCancelClick(negativeAction,dialog))
    // The submit listener reads the field when it is clicked, not now, so the callback gets
    // whatever the user typed, possibly an empty string.
    btnVerifySubmit.setOnClickListener (onSubmitClick(positiveAction,etVerifyCode,dialog))
    return dialog
}

private fun onCancelClick(negativeAction: () -> Unit,dialog: MaterialDialog): (view: View) -> Unit {
    return {
        negativeAction.invoke()
        dialog.dismiss()
    }
}

private fun onSubmitClick(
    positiveAction: (String) -> Unit,
    editText: AppCompatEditText,
    dialog: MaterialDialog
): (view: View) -> Unit {
    return {
        positiveAction.invoke(editText.text.toString())
        dialog.dismiss()
    }
}


fun AppCompatActivity.showDialogMessage(
    message: String?,
    title: String = "温馨提示",
    cancelable:Boolean=false,
    positiveButtonText:String="确定",
    positiveAction: (() -> Unit) = {},
    negativeButtonText:String="取消",
    negativeAction: (() -> Unit) = {}
) {
    if (!isFinishing){
        MaterialDialog(this)
            .cornerRadius(8f)
            .cancelable(cancelable)
            .show {
                title(text = title)
                message(text = message)
                lifecycleOwner(this@showDialogMessage)
                positiveButton(text = positiveButtonText) {
                    positiveAction()
                }
                // An empty negativeButtonText leaves only the positive button; the negative
                // handler, unlike the positive one, calls dismiss itself after its callback.
                if (negativeButtonText.isNotEmpty()){
                    negativeButton(text = negativeButtonText) {
                        negativeAction()
                        dismiss()
                    }
                }
            }
    }


}
