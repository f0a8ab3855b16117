/*
 * Declares the view fields and bindable variables of the news layout's binding: the refresh
 * layout, the list, a click handler and a view model. The title bar passed to the constructor is
 * not kept in a field. Subclasses supply setVm and setClick, and the getters return whatever those
 * setters last stored, or null before any call.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.fragment.news.NewsFragment;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Stays null until setClick stores a value.
     */
    @Bindable
    public NewsFragment.NewsPoxy mClick;
    @Bindable
    public NewsViewModel mVm;

    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar commonTitle,
        RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setVm(@Nullable NewsViewModel vm);

    public abstract void setClick(@Nullable NewsFragment.NewsPoxy click);

    @Nullable
    public NewsFragment.NewsPoxy getClick() {
        return mClick;
    }

    @Nullable
    public NewsViewModel getVm() {
        return mVm;
    }
}
