/*
 * Connects a two-view layout, a SmartRefreshLayout root and a RecyclerView, to
 * FragmentCompetitionBinding. The constructor fills a two-slot array, hands both views to the
 * superclass and requests a full rebind. In mDirtyFlags, bit 0x1 marks a whole-object view model
 * change and 0x2 a full rebind. executeBindings clears those bits without touching any view.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class FragmentCompetitionBindingImpl extends FragmentCompetitionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by ID, at slot 1; slot 0 is the root refresh layout, read
        // from the array directly.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array, slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observable slot, which onFieldChange routes to the view
        // model.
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
                // The full-rebind bit is 0x2 here rather than 0x4; assignment replaces any pending
                // 0x1, e.g. 0x1 becomes 0x2.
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
        // 17: viewModel
        if (com.elvitec.tiyu.BR.viewModel == variableId) {
            setViewModel((com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel ViewModel) {
        // Stores the model only; it sets no dirty bit and schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel ViewModel, int fieldId) {
        // Only BR._all counts: it ORs in 0x1 and returns true to request a rebind, while any
        // single-property id returns false.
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
            // No view reads the view model here, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
