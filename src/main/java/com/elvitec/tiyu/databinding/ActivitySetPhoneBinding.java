/*
 * Declares the phone-change screen's binding: a title bar, phone and SMS-code fields, a
 * SetPhoneViewModel and a SetPhoneActivity.OnClickPoxy handler. The subclass passes the views in
 * and implements both setters, and the getters return the last stored values, null before any
 * setter has run.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.SetPhoneActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel;

public abstract class ActivitySetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @Bindable
  public SetPhoneViewModel mVm;

  @Bindable
  public SetPhoneActivity.OnClickPoxy mClick;

  /**
   * Stores the three views as passed and hands _localFieldCount on to ViewDataBinding.
   */
  public ActivitySetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatEditText etPhone, AppCompatEditText etSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
  }

  public abstract void setVm(@Nullable SetPhoneViewModel vm);

  public abstract void setClick(@Nullable SetPhoneActivity.OnClickPoxy click);

  @Nullable
  public SetPhoneViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SetPhoneActivity.OnClickPoxy getClick() {
    return mClick;
  }
}
