package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.ChangeNameActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

/** 修改昵称 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {

    // ── region Bindable 字段 ──

    @Bindable public UserViewModel                      mVm;
    /**
     * Read at click time: id 1 calls onBackClick() and id 2 (submit) calls onSubmitClick(); while it is null, clicks do
     * nothing.
     */
    @Bindable public ChangeNameActivity.ChangeNamePoxy mClick;

    // ── region View 字段：直接持有已 inflate 的 View 引用 ──

    @NonNull public final CommonTitleBar      titleBar;   // 标题栏
    @NonNull public final AppCompatEditText    nameEdit;   // et_nick_name

    /**
     * nameEdit must come from bindings[3], the index registered for et_nick_name.
     */
    public ActivityChangeNameBinding(Object bindingComponent, View root, int localFieldCount, CommonTitleBar  titleBar,
                                        AppCompatEditText  nameEdit) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar  = titleBar;
        this.nameEdit  = nameEdit;
    }

    public abstract void setClick(@Nullable ChangeNameActivity.ChangeNamePoxy click);
    /**
     * The abstract vm setter lets setVariable(18, ...) reach the subclass.
     */
    public abstract void setVm(@Nullable UserViewModel vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ChangeNameActivity.ChangeNamePoxy getClick() {
        return mClick;
    }
}
