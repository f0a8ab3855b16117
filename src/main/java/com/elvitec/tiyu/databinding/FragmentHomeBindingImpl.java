/*
 * Wires the home layout to its views and to two nested include bindings, and keeps the includes in
 * step with the outer binding. Construction maps nine view slots, registers the includes as
 * contained bindings, then calls invalidateAll. invalidateAll resets mDirtyFlags to 0x8,
 * invalidates both includes and asks for a rebind. hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the includes as well. Change callbacks for local fields 0 to 2
 * set bits 0x1, 0x2 and 0x4 under synchronized(this).
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elvitec.tiyu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in 0, the inner LinearLayoutCompat in 1, the two includes in 2 and
        // 3, and five id-mapped views in 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1 contains the schedule include at slot 2 and the
        // information include at slot 3, each paired with its layout resource in array order.
        sIncludes.setIncludes(1, 
            new String[] {"include_recommend_schedule", "include_recommend_information"},
            new int[] {2, 3},
            new int[] {R.layout.include_recommend_schedule,
                R.layout.include_recommend_information});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.xbanner, 6);
        sViewsWithIds.put(R.id.rv_match, 7);
        sViewsWithIds.put(R.id.rv_article, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the view model as 0 and the two includes as 1 and 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[4]
            , (com.elvitec.tiyu.databinding.IncludeRecommendInformationBinding) bindings[3]
            , (com.elvitec.tiyu.databinding.IncludeRecommendScheduleBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.stx.xhb.androidx.XBanner) bindings[6]
            );
        // Makes this binding the container of each include before invalidateAll below reaches into
        // them.
        setContainedBinding(this.includeRecommendInformation);
        setContainedBinding(this.includeRecommendSchedule);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full rebind also refreshes their views.
        includeRecommendSchedule.invalidateAll();
        includeRecommendInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending if its own flags are set or if either include still
        // has work.
        if (includeRecommendSchedule.hasPendingBindings()) {
            return true;
        }
        if (includeRecommendInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.HomeViewModel MVm) {
        // Stores only; unlike a change callback, this sets no dirty bit and requests no rebind.
        this.mVm = MVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each include observes with the same lifecycle owner as the outer binding.
        includeRecommendSchedule.setLifecycleOwner(lifecycleOwner);
        includeRecommendInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object by the order given to the superclass constructor;
        // ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMVm((com.elvitec.tiyu.ui.viewmodel.HomeViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeRecommendSchedule((com.elvitec.tiyu.databinding.IncludeRecommendScheduleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeRecommendInformation((com.elvitec.tiyu.databinding.IncludeRecommendInformationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMVm(com.elvitec.tiyu.ui.viewmodel.HomeViewModel MVm, int fieldId) {
        // Each onChange handler reacts only to BR._all, a change to the whole object; other field
        // ids return false and set nothing.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeRecommendSchedule(com.elvitec.tiyu.databinding.IncludeRecommendScheduleBinding IncludeRecommendSchedule, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeRecommendInformation(com.elvitec.tiyu.databinding.IncludeRecommendInformationBinding IncludeRecommendInformation, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, then runs pending bindings on both includes; no outer view is
            // written here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecommendSchedule);
        executeBindingsOn(includeRecommendInformation);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MVm
        flag 1 (0x2L): includeRecommendSchedule
        flag 2 (0x4L): includeRecommendInformation
        flag 3 (0x8L): null
    flag mapping end*/
}
