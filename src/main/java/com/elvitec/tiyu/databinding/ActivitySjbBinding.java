/*
 * Declares the views and bindable variables of the SJB screen: a title bar, a web view and a
 * loading view, plus click and vm references that the subclass stores. The constructor takes the
 * title bar, then the loading view, then the web view, and the getters return the last stored
 * values, possibly null.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel;

public abstract class ActivitySjbBinding extends ViewDataBinding {

    @NonNull
    public final View loadingView;
    @NonNull
    public final android.webkit.WebView webviewSjb;
    @NonNull
    public final CommonTitleBar titleBar;
    @Bindable
    public SJBActivity.SJBPoxy mClick;
    @Bindable
    public SJBViewModel mVm;

    /**
     * The plain View parameter becomes loadingView and the WebView parameter becomes webviewSjb.
     */
    public ActivitySjbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvitec.tiyu.ui.view.CommonTitleBar titleBar, android.view.View view, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.loadingView = view;
        this.webviewSjb = webview;
    }

    public abstract void setVm(@Nullable SJBViewModel Vm);

    public abstract void setClick(@Nullable SJBActivity.SJBPoxy Click);

    @Nullable
    public SJBActivity.SJBPoxy getClick() {
        return mClick;
    }

    @Nullable
    public SJBViewModel getVm() {
        return mVm;
    }
}
