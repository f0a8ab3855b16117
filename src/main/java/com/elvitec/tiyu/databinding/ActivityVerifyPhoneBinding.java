/*
 * Abstract binding for a phone verification screen: it holds the views the layout exposes and two
 * bindable variables, a VerifyPhoneViewModel and a VerifyPhoneActivity.OnClickPoxy. Subclasses
 * implement setVm and setClick to store them, and getVm and getClick return whatever was last
 * stored.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final AppCompatEditText etPhoneNum;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final AppCompatEditText etPasswordConfirm;
    @NonNull
    public final AppCompatEditText etSmsCode;
    @NonNull
    public final ImageView ivShowPassword;


    /**
     * Stays null until setVm stores a value; it is read on every binding pass and again when a
     * click needs vm.showPwd.
     */
    @Bindable
    public VerifyPhoneViewModel mVm;

    @Bindable
    public VerifyPhoneActivity.OnClickPoxy mClick;

    /**
     * Views arrive already resolved from the subclass's bindings array; _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    public ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titleBar
        , AppCompatEditText etPhoneNum
        , AppCompatEditText etPassword
        , AppCompatEditText etPasswordConfirm
        , AppCompatEditText etSmsCode
        , ImageView ivShowPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etPhoneNum = etPhoneNum;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etSmsCode = etSmsCode;
        this.ivShowPassword = ivShowPassword;
    }

    /**
     * In ActivityVerifyPhoneBindingImpl these setters also set dirty bits and request a rebind,
     * and setVm registers vm for property changes.
     */
    public abstract void setVm(@Nullable VerifyPhoneViewModel vm);
    public abstract void setClick(@Nullable VerifyPhoneActivity.OnClickPoxy Click);

    @Nullable
    public VerifyPhoneViewModel getVm() {
        return mVm;
    }

    @Nullable
    public VerifyPhoneActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
