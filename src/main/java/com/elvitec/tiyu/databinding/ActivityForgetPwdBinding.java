/*
 * Declares the forget-password screen's binding contract. The constructor receives the
 * already-located title bar, two password fields and result text. Subclasses must implement setVm
 * and setClick to store the view model and click handler and schedule a rebind, and the getters
 * return whatever was last stored.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.ForgetPwdActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel;

/**忘记密码界面*/
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

    public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, AppCompatEditText etPwd,
                                       AppCompatEditText etPwdConfirm, TextView tvResult) {
        // _localFieldCount tells the base class how many observable objects a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etPwd = etPwd;
        this.etPwdConfirm = etPwdConfirm;
        this.tvResult = tvResult;
    }
    // variables
    @Bindable
    public ForgetPwdViewModel mVm;
    /**
     * Holds the click handler and stays null until setClick runs; the generated click code skips
     * every call while it is null.
     */
    @Bindable
    public ForgetPwdActivity.OnClickPoxy mClick;

    public abstract void setVm(@Nullable ForgetPwdViewModel Vm);
    public abstract void setClick(@Nullable ForgetPwdActivity.OnClickPoxy Click);
    // views
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final AppCompatEditText etPwd;
    @NonNull
    public final AppCompatEditText etPwdConfirm;
    @NonNull
    public final TextView tvResult;

    @Nullable
    public ForgetPwdViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ForgetPwdActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
