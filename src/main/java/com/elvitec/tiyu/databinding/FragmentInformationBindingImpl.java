/*
 * Binds the information layout, whose root is the SmartRefreshLayout, and tracks one observed view
 * model. mapBindings fills two slots, and the constructor clears the root's tag and calls
 * invalidateAll. Change callbacks and invalidation both write mDirtyFlags under
 * synchronized(this). executeBindings clears the flags and writes to no view.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the RecyclerView needs an id mapping, into slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, passed as refreshLayout, so the root and the refresh
        // field are the same object.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, dropping any pending 0x1 view-model bit.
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
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.InformationViewModel MVm) {
        // Stores only: nothing is marked dirty and no rebind is requested.
        this.mVm = MVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMVm((com.elvitec.tiyu.ui.viewmodel.InformationViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMVm(com.elvitec.tiyu.ui.viewmodel.InformationViewModel MVm, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1; changes to single properties
        // return false.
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
            // Resets every bit; no view is bound, so the pass only empties the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MVm
        flag 1 (0x2L): null
    flag mapping end*/
}
