/*
 * Binds the news layout through four slots: the root at 0, and the title bar, refresh layout and
 * list, found by id, at 1 to 3. Dirty bits are set by invalidateAll and by whole-object changes of
 * the observed view model. executeBindings only clears the bits, so no view properties are written
 * here. setVm and setClick only store their arguments.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These values are the slots the constructor casts from: title bar at 1, refresh layout at
        // 2 and list at 3. The casts depend on this order.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here; 0x1 marks a whole-object change of the view
                // model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The setters neither set bits nor request a rebind.
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.NewsViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.fragment.news.NewsFragment.NewsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.NewsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.news.NewsFragment.NewsPoxy Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.NewsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.NewsViewModel Vm, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits so hasPendingBindings turns false; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
