// Stand-in for XPopup's InputConfirmPopupView: a centred popup with title, message, one input and
// cancel/confirm, from the given layout (views found by the app's ids tv_title, tv_content, et_input,
// tv_cancel, tv_confirm; any of them may be missing).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, inputContent, hint;
    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /** Set by XPopup.Builder.asInputConfirm. */
    public void setInput(CharSequence title, CharSequence content, CharSequence inputContent, CharSequence hint,
                         OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() { return bindLayoutId; }

    private View find(String name) {
        View root = getPopupImplView();
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? root.findViewById(id) : null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView t = (TextView) find("tv_title");
        TextView m = (TextView) find("tv_content");
        final EditText input = (EditText) find("et_input");
        if (t != null) {
            t.setText(title);
            t.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        }
        if (m != null) {
            m.setText(content);
            m.setVisibility(content == null || content.length() == 0 ? GONE : VISIBLE);
        }
        if (input != null) {
            input.setText(inputContent);
            input.setHint(hint);
        }
        View cancel = find("tv_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        View ok = find("tv_confirm");
        if (ok != null) ok.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm(input != null ? input.getText().toString() : "");
        });
    }
}
