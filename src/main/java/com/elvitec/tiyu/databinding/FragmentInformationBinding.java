/*
 * Declares the information screen's RecyclerView and SmartRefreshLayout plus a bindable
 * InformationViewModel slot. A subclass stores the view model through the abstract setVm, and
 * getVm reads it back.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.viewmodel.InformationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public InformationViewModel mVm;

  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable InformationViewModel mVm);

  @Nullable
  public InformationViewModel getVm() {
    // Unsynchronized read of whatever setVm stored last, null until then.
    return mVm;
  }
}
