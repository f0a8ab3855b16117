/*
 * Declares the abstract holder for the protocol screen. A title bar and web view are fixed at
 * construction, and there is a single bindable click handler and no view model.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.ProtocolActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webview;

  @Bindable
  public ProtocolActivity.ProtocolPoxy mClick;

  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webView;
  }

  public abstract void setClick(@Nullable ProtocolActivity.ProtocolPoxy protocolPoxy);

  @Nullable
  public ProtocolActivity.ProtocolPoxy getClick() {
    return mClick;
  }
}
