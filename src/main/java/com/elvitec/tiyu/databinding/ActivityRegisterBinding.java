/*
 * Declares the abstract holder for the registration screen. The subclass constructor hands in a
 * title bar, four text inputs and an image view once, and they are kept final. A bindable view
 * model and click handler are set through abstract setters and read back through getters.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.RegisterActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The four inputs share one type, so only their constructor position tells them apart.
   */
  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final AppCompatEditText fourthInput;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public RegisterViewModel mVm;

  @Bindable
  public RegisterActivity.OnClickPoxy mClick;

  /**
   * The subclass must pass the inputs in order, first to fourth. All four are AppCompatEditText,
   * so swapping two compiles but binds the wrong field.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatEditText firstInput, AppCompatEditText secondInput,
      AppCompatEditText thirdInput, AppCompatEditText fourthInput, ImageView imageView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  public abstract void setClick(@Nullable RegisterActivity.OnClickPoxy onClickPoxy);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @Nullable
  public RegisterActivity.OnClickPoxy getClick() {
    return mClick;
  }
}
