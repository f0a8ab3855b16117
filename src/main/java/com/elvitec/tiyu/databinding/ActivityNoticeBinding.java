/*
 * Declares the abstract holder for the notice list screen. The subclass constructor passes in the
 * title bar, recycler view and refresh layout once, and they stay final. The view model and click
 * handler are bindable fields, set through abstract setters and read back through plain getters.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.activity.main.NoticeActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public NoticeViewModel mVm;

  @Bindable
  public NoticeActivity.NoticePoxy mClick;

  public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks by
    // local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable NoticeViewModel vm);

  public abstract void setClick(@Nullable NoticeActivity.NoticePoxy noticePoxy);

  @Nullable
  public NoticeViewModel getVm() {
    return mVm;
  }

  @Nullable
  public NoticeActivity.NoticePoxy getClick() {
    return mClick;
  }
}
