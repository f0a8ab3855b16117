/*
 * Declares the intelligence screen's image view, two MagicIndicator tabs and a schedule ViewPager.
 * It also holds bindable slots for an IntelligenceViewModel and a click proxy. Both slots are
 * written only through the abstract setters setMVm and setMClick, and no getters are declared, so
 * readers use the public fields.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment;
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentIntelligenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator tlMainFirst;

  @NonNull
  public final ViewPager viewPagerSchedule;

  @Bindable
  public IntelligenceViewModel mVm;

  /**
   * The subclass's click callback reads this at click time; while it is null, clicks do nothing.
   */
  @Bindable
  public IntelligenceFragment.IntelligencePoxy mClick;

  public FragmentIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MagicIndicator magicIndicator, MagicIndicator tlMainFirst,
      ViewPager viewPagerSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.magicIndicator = magicIndicator;
    this.tlMainFirst = tlMainFirst;
    this.viewPagerSchedule = viewPagerSchedule;
  }

  public abstract void setMVm(@Nullable IntelligenceViewModel mVm);

  public abstract void setMClick(@Nullable IntelligenceFragment.IntelligencePoxy mClick);
}
