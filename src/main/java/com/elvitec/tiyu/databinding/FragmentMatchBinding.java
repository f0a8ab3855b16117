/*
 * Declares the match screen's nested calendar include, its RecyclerView and SmartRefreshLayout,
 * plus bindable slots for an IntelligenceViewModel and a match click proxy. A subclass stores both
 * slots through the abstract setters. The getters return the fields without locking, and each is
 * null until set.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment;
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMatchCalendarBinding includeMatchCalendar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  public IntelligenceViewModel mVm;

  @Bindable
  public MatchFragment.MatchPoxy mClick;

  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMatchCalendarBinding includeMatchCalendar, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The include is itself a binding, so the subclass can push values such as the click proxy
    // into it.
    this.includeMatchCalendar = includeMatchCalendar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable IntelligenceViewModel mVm);

  /**
   * The subclass forwards this proxy into includeMatchCalendar during executeBindings.
   */
  public abstract void setClick(@Nullable MatchFragment.MatchPoxy mClick);

  @Nullable
  public IntelligenceViewModel getVm() {
    return mVm;
  }

  @Nullable
  public MatchFragment.MatchPoxy getClick() {
    return mClick;
  }
}
