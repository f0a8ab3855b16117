/*
 * Declares the search screen's binding: five views found in the layout, a SearchViewModel and a
 * SearchActivity.SearchPoxy click handler. The subclass hands in the views and implements the two
 * setters, while the getters return whatever was last stored.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.activity.main.SearchActivity;
import com.elvitec.tiyu.ui.viewmodel.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are public and final once the constructor has run; how setVm and setClick affect the
 * views is left to the subclass.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  public SearchViewModel mVm;

  @Bindable
  public SearchActivity.SearchPoxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register;
   * the views are stored as passed.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, LinearLayoutCompat llSearch, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  public abstract void setClick(@Nullable SearchActivity.SearchPoxy click);

  /**
   * Returns the field directly, which is null until a vm has been set.
   */
  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SearchActivity.SearchPoxy getClick() {
    return mClick;
  }
}
