/*
 * Defines the about-us screen binding. It exposes the title bar and two version text views as
 * final fields, plus bindable vm and click variables. A subclass passes the inflated views to the
 * constructor and implements setClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.AboutUsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel;

/** 关于我们 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    // ── region Bindable 字段 ──

    @Bindable public    SettingViewModel       mVm;
    /**
     * Read by the subclass's notifyClick at click time; while it is null, taps on the title bar or
     * version row do nothing.
     */
    @Bindable public    AboutUsActivity.AboutUsPoxy mClick;

    // ── region View 字段：直接持有已 inflate 的 View 引用 ──

    @NonNull public final CommonTitleBar    titleBar;          // 标题栏
    @NonNull public final AppCompatTextView versionText;       // tv_version
    @NonNull public final AppCompatTextView versionCodeText;   // tv_version_code

    /**
     * The views arrive already inflated and are only stored; localFieldCount goes to
     * ViewDataBinding as the number of observable local fields.
     */
    public ActivityAboutUsBinding(
            Object bindingComponent,  // DataBindingComponent
            View root,                // 根 View
            int localFieldCount,      // 需要观察的本地字段数
            CommonTitleBar titleBar,
            AppCompatTextView versionText,
            AppCompatTextView versionCodeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar        = titleBar;
        this.versionText    = versionText;
        this.versionCodeText    = versionCodeText;
    }


    /**
     * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
     * proxy.
     */
    public abstract void setClick(@Nullable AboutUsActivity.AboutUsPoxy click);

    @Nullable
    public AboutUsActivity.AboutUsPoxy getClick() {
        return mClick;
    }
}
