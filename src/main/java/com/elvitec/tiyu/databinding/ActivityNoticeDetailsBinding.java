/*
 * Declares the abstract holder for the notice details screen. The title bar and web view are fixed
 * at construction. A bindable view model and click handler are set through abstract setters and
 * read through plain getters.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel;

public abstract class ActivityNoticeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webview;

  @Bindable
  public NoticeDetailsViewModel mVm;

  @Bindable
  public NoticeDetailsActivity.NoticeDetailsPoxy mClick;

  public ActivityNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    // _localFieldCount is how many observable fields the subclass registers by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // The webView argument is stored in the field named webview.
    this.webview = webView;
  }

  public abstract void setVm(@Nullable NoticeDetailsViewModel vm);

  public abstract void setClick(@Nullable NoticeDetailsActivity.NoticeDetailsPoxy noticeDetailsPoxy);

  @Nullable
  public NoticeDetailsViewModel getVm() {
    return mVm;
  }

  @Nullable
  public NoticeDetailsActivity.NoticeDetailsPoxy getClick() {
    return mClick;
  }
}
