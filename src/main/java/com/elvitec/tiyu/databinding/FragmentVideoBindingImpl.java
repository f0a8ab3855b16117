/*
 * Binds the video layout through three slots: the FrameLayout root at 0, and the refresh layout
 * and pager, found by id, at 1 and 2. Bit 0x2 marks a full rebind and 0x1 a whole-object change of
 * the video view model. executeBindings clears both bits without touching views. setVideoVm, which
 * the parent does not declare, only stores the model.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These values are the slots the constructor casts from: refresh layout at 1 and pager at
        // 2.
        sViewsWithIds.put(R.id.refresh_video_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only videoVm is accepted; other ids return false and leave mVideoVm unchanged.
        if (com.elvitec.tiyu.BR.videoVm == variableId) {
            setVideoVm((com.elvitec.tiyu.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking dirty bits or requesting a rebind.
     */
    public void setVideoVm(@Nullable com.elvitec.tiyu.ui.viewmodel.VideoViewModel VideoVm) {
        this.mVideoVm = VideoVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoVm((com.elvitec.tiyu.ui.viewmodel.VideoViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVideoVm(com.elvitec.tiyu.ui.viewmodel.VideoViewModel VideoVm, int fieldId) {
        // Only BR._all counts, as a change of the whole object; other property ids return false.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
