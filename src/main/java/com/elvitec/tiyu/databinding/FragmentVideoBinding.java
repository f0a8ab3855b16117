/*
 * Declares the bindable video view model field of the video layout's binding. The refresh layout
 * and pager passed to the constructor are not stored in fields.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.tiyu.ui.viewmodel.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @Bindable
    public VideoViewModel mVideoVm;

    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshVideoLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
