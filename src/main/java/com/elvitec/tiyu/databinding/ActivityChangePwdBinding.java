/*
 * Defines the change-password screen binding. It exposes the title bar, three password fields and
 * an ImageView toggle as final fields, plus bindable vm and click variables. A subclass passes the
 * inflated views to the constructor and implements both setters.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.ChangePwdActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel;

/** 修改密码 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {

    // ── region Bindable 字段 ──

    @Bindable public ChangePwdViewModel              mVm;
    @Bindable public ChangePwdActivity.OnClickPoxy  mClick;

    // ── region View 字段：直接持有已 inflate 的 View 引用 ──

    @NonNull public final CommonTitleBar         titleBar;                // 标题栏
    @NonNull public final AppCompatEditText      oldPasswordEdit;
    @NonNull public final AppCompatEditText      newPasswordEdit;
    @NonNull public final AppCompatEditText      confirmPasswordEdit;
    @NonNull public final ImageView              visibilityToggle;
    /**
     * Parameters are positional: a subclass must pass the old, new and confirm fields in this
     * order, or each field would hold the wrong EditText.
     */
    public ActivityChangePwdBinding(
            Object bindingComponent, View root, int localFieldCount,
            CommonTitleBar          titleBar,
            AppCompatEditText       oldPasswordEdit,
            AppCompatEditText       newPasswordEdit,
            AppCompatEditText       confirmPasswordEdit,
            ImageView               visibilityToggle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar                = titleBar;
        this.oldPasswordEdit        = oldPasswordEdit;
        this.newPasswordEdit        = newPasswordEdit;
        this.confirmPasswordEdit      = confirmPasswordEdit;
        this.visibilityToggle         = visibilityToggle;
    }

    /**
     * Abstract so the subclass can pair storing each value with marking dirty state and requesting
     * a rebind.
     */
    public abstract void setClick(@Nullable ChangePwdActivity.OnClickPoxy click);
    public abstract void setVm(@Nullable ChangePwdViewModel vm);

    /**
     * Returns mVm as stored; it may be null.
     */
    @Nullable
    public ChangePwdViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ChangePwdActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
