/*
 * Abstract binding base for the login layout. It holds six views handed in by the generated
 * subclass, plus the bindable view model and click proxy fields that the subclass's setVm and
 * setClick fill in and the getters return.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.LoginActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @NonNull
  public final ImageView ivShowPwd;

  @Bindable
  public LoginViewModel mVm;

  @Bindable
  public LoginActivity.OnClickPoxy mClick;

  /**
   * Fields take the arguments by position: the third, fourth and fifth go to etPwd, etPhone and
   * etSmsCode, and the sixth to ivShowPwd. This is the order in which the implementation's
   * constructor passes slots 3, 13, 14 and 4.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CommonTitleBar titleBar, AppCompatEditText phoneEditText,
      AppCompatEditText smsCodeEditText, AppCompatEditText passwordEditText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.etPwd = phoneEditText;
    this.etPhone = smsCodeEditText;
    this.etSmsCode = passwordEditText;
    this.ivShowPwd = closeImage;
  }

  public abstract void setVm(@Nullable LoginViewModel Vm);

  public abstract void setClick(@Nullable LoginActivity.OnClickPoxy Click);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @Nullable
  public LoginActivity.OnClickPoxy getClick() {
    return mClick;
  }
}
