/*
 * Binds the search screen, but the only view work is attaching two click listeners: the slot-1
 * view calls onBackClick and tvSearch calls onSearchClick on the current SearchPoxy. The bits are
 * 0x1 vm, 0x2 click and 0x4 full rebind. executeBindings tests only 0x4, so the listeners are set
 * on the first pass after invalidateAll and left as they are afterwards. This class stores the
 * view model but never reads it.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the four views that have ids but no expressions into slots 3 to 6; the views with
     * expressions take slots 0 to 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // one bit per variable and observed field; the highest bit requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Seven slots, indices 0 to 6, matching the highest slot, 6.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is etSearch, 3 llSearch, 6 recyclerView, 5 swipeRefreshLayout and 2 tvSearch. Only
     * the root, slot 1 and tvSearch have tags to clear. The 1 given to super reserves one
     * observed-field slot.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        // Source id 2 goes with mCallback6 on tvSearch and id 1 with mCallback5 on slot 1; the
        // switch in _internalCallbackNotifyClick dispatches on these ids.
        mCallback5 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, the one bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than vm or click.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.SearchViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.main.SearchActivity.SearchPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no observer, dirty bit or rebind follows, and no view depends on
     * vm.
     */
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.SearchViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Bit 0x2 keeps hasPendingBindings true until the next pass, but executeBindings changes no
     * view for it; the listeners read mClick when clicked.
     */
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.main.SearchActivity.SearchPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 and returns true; any other property is ignored.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.SearchViewModel Vm, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, and only the full-rebind bit 0x4 leads to
     * any work.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.tvSearch.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackNotifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.elvitec.tiyu.ui.activity.main.SearchActivity.SearchPoxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.main.SearchActivity.SearchPoxy click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // Each case null-checks its own copy of mClick taken before the switch; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSearchClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {


                    click1.onBackClick();
                }
                break;
            }
        }
    }
}
