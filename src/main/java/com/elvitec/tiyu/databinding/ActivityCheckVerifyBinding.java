/*
 * Declares the check-verify screen's binding contract: the title bar and three edit fields from
 * the layout, plus the view model and click proxy variables that a subclass stores through setVm
 * and setClick and that getVm and getClick return.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel;

public abstract class ActivityCheckVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText accountNameEdit;

  @NonNull
  public final AppCompatEditText actualNameEdit;

  @NonNull
  public final AppCompatEditText identityIdEdit;

  @Bindable
  public CheckVerifyViewModel mVm;

  @Bindable
  public CheckVerifyActivity.OnClickPoxy mClick;

  /**
   * The subclass passes the views already cast, in this parameter order, together with the number
   * of observable slots it keeps.
   */
  public ActivityCheckVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, AppCompatEditText accountNameEdit, AppCompatEditText actualNameEdit,
      AppCompatEditText identityIdEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.accountNameEdit = accountNameEdit;
    this.actualNameEdit = actualNameEdit;
    this.identityIdEdit = identityIdEdit;
  }

  public abstract void setVm(@Nullable CheckVerifyViewModel vm);

  public abstract void setClick(@Nullable CheckVerifyActivity.OnClickPoxy click);

  @Nullable
  public CheckVerifyViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CheckVerifyActivity.OnClickPoxy getClick() {
    return mClick;
  }
}
