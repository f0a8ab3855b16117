/*
 * Holds the topic layout's refresh layout and list, plus the bindable view model that subclasses
 * store through setVm. getVm returns the last stored model, or null before any is stored.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.viewmodel.TopicViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public TopicViewModel mVm;

    /**
     * In the subclass the refresh layout is also the root, so both fields come from the same
     * inflation.
     */
    public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setVm(@Nullable TopicViewModel vm);

    @Nullable
    public TopicViewModel getVm() {
        return mVm;
    }
}
