/*
 * Declares the views and view-model slot of the home screen layout: two nested include bindings, a
 * refresh layout, two RecyclerViews and a banner. The constructor stores the views a subclass
 * hands in, and setVm is abstract, so the subclass decides how storing the view model affects its
 * rebind state.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecommendInformationBinding includeRecommendInformation;

  @NonNull
  public final IncludeRecommendScheduleBinding includeRecommendSchedule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final XBanner banner;

  /**
   * Written through setVm; readers see whatever was set last, which may be null.
   */
  @Bindable
  public HomeViewModel mVm;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar commonTitle, IncludeRecommendInformationBinding includeRecommendInformation,
      IncludeRecommendScheduleBinding includeRecommendSchedule,
      SmartRefreshLayout refreshLayout, RecyclerView rvArticle, RecyclerView rvMatch,
      XBanner xbanner) {
    // _localFieldCount sizes the parent's table of observed fields; a subclass passes how many it
    // routes through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecommendInformation = includeRecommendInformation;
    this.includeRecommendSchedule = includeRecommendSchedule;
    this.refreshLayout = refreshLayout;
    this.rvArticle = rvArticle;
    this.rvMatch = rvMatch;
    // The banner field is filled from the xbanner parameter.
    this.banner = xbanner;
  }

  public abstract void setVm(@Nullable HomeViewModel mVm);

  @Nullable
  public HomeViewModel getVm() {
    // Reads the field without locking.
    return mVm;
  }
}
