/*
 * Declares the competition screen's binding contract: the title bar, the MagicIndicator tab strip
 * and the ViewPager from the layout, plus the view model and click proxy variables that a subclass
 * stores through setVm and setClick and that getVm and getClick return.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.tiyu.ui.activity.competition.CompetitionActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public CompetitionViewModel mVm;

  @Bindable
  public CompetitionActivity.CompetitionPoxy mClick;

  /**
   * The views arrive already cast from the subclass, and _localFieldCount sets how many observable
   * slots the base class keeps.
   */
  public ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CompetitionViewModel vm);

  public abstract void setClick(@Nullable CompetitionActivity.CompetitionPoxy click);

  @Nullable
  public CompetitionViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CompetitionActivity.CompetitionPoxy getClick() {
    return mClick;
  }
}
