/*
 * Holds typed references to a MagicIndicator and a ViewPager and a bindable GraphicsViewModel,
 * exposed through getVm. A subclass supplies both views through the constructor and implements
 * setVm.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGraphicsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull

  public final ViewPager viewPager;

  /**
   * Written by the subclass's setVm implementation and read back through getVm.
   */
  @Bindable

  public GraphicsViewModel mVm;

  public FragmentGraphicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable GraphicsViewModel vm);

  @Nullable
  public GraphicsViewModel getVm() {
    return mVm;
  }
}
