/*
 * Declares the settings screen's binding with just a title bar, a SettingViewModel and a
 * SettingActivity.SettingPoxy handler. The subclass supplies the title bar and implements the
 * setters, and getVm and getClick return the stored fields, null until set.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.SettingActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  public SettingViewModel mVm;

  @Bindable
  public SettingActivity.SettingPoxy mClick;

  /**
   * Stores the title bar as passed and hands _localFieldCount on to ViewDataBinding.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  public abstract void setClick(@Nullable SettingActivity.SettingPoxy click);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SettingActivity.SettingPoxy getClick() {
    return mClick;
  }
}
