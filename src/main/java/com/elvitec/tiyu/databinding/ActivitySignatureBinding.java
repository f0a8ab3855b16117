/*
 * Declares the views and bindable variables of the signature screen, leaving setVm and setClick to
 * the subclass that tracks rebinds. The constructor receives the title bar and the counting edit
 * text already located in the inflated layout, and the getters return whatever the setters last
 * stored, possibly null.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.SignatureActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final com.elvitec.tiyu.ui.view.FJEditTextCount signatureEditText;
    @NonNull
    public final CommonTitleBar titleBar;
    @Bindable
    public SignatureActivity.SignaturePoxy mClick;
    @Bindable
    public UserViewModel mVm;

    /**
     * The subclass passes the title bar first and the edit text second; the parameter fjedtSign is
     * what ends up in signatureEditText.
     */
    public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvitec.tiyu.ui.view.CommonTitleBar titleBar, com.elvitec.tiyu.ui.view.FJEditTextCount fjedtSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.signatureEditText = fjedtSign;
    }

    public abstract void setVm(@Nullable UserViewModel Vm);

    public abstract void setClick(@Nullable SignatureActivity.SignaturePoxy Click);

    @Nullable
    public SignatureActivity.SignaturePoxy getClick() {
        return mClick;
    }

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }
}
