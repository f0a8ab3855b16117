/*
 * Declares the information screen's binding contract. It holds the title bar, tab indicator and
 * pager handed in by the generated subclass, plus the view model and click handler that subclasses
 * store through setVm and setClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.tiyu.ui.activity.information.InformationActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**赛事资讯界面*/
public abstract class ActivityInformationBinding extends ViewDataBinding {

    public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, MagicIndicator magicIndicator,
                                         ViewPager viewPager) {
        // _localFieldCount is how many observable objects subclasses can register; the subclass in
        // this document passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    // variables
    @Bindable
    public InformationViewModel mVm;
    /**
     * Null until setClick stores a handler; the subclass's back callback skips the call while it
     * is null.
     */
    @Bindable
    public InformationActivity.InformationPoxy mClick;

    public abstract void setVm(@Nullable InformationViewModel Vm);
    public abstract void setClick(@Nullable InformationActivity.InformationPoxy Click);
    // views
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    public InformationViewModel getVm() {
        return mVm;
    }

    @Nullable
    public InformationActivity.InformationPoxy getClick() {
        return mClick;
    }
}
