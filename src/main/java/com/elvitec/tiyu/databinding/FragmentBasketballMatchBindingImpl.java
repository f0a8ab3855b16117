/*
 * Connects a basketball match layout of seventeen views to FragmentBasketballMatchBinding. The
 * static table maps fifteen view IDs to slots in the array that mapBindings fills. The second
 * constructor casts those slots into the superclass fields and keeps the root NestedScrollView and
 * a LinearLayoutCompat, which have no ID entry, as its own fields. Rebind state lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll and onVmChanged set bits,
 * hasPendingBindings reads them and executeBindings clears them without changing any view.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class FragmentBasketballMatchBindingImpl extends FragmentBasketballMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its index in the bindings array; slots 0 and 1 have no entry and are
        // read straight from the array in the second constructor, so indices 2 to 16 fill the rest
        // of the 17-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_match_bask, 2);
        sViewsWithIds.put(R.id.tv_home_san, 3);
        sViewsWithIds.put(R.id.pw_san, 4);
        sViewsWithIds.put(R.id.tv_away_san, 5);
        sViewsWithIds.put(R.id.tv_home_tou, 6);
        sViewsWithIds.put(R.id.pw_tou, 7);
        sViewsWithIds.put(R.id.tv_away_tou, 8);
        sViewsWithIds.put(R.id.tv_home_fa, 9);
        sViewsWithIds.put(R.id.pw_fa, 10);
        sViewsWithIds.put(R.id.tv_away_fa, 11);
        sViewsWithIds.put(R.id.tv_home_fangui, 12);
        sViewsWithIds.put(R.id.tv_home_pause, 13);
        sViewsWithIds.put(R.id.rv_bask_score, 14);
        sViewsWithIds.put(R.id.tv_away_fangui, 15);
        sViewsWithIds.put(R.id.tv_away_pause, 16);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentBasketballMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index 0 to 16 used below;
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentBasketballMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observable slot, index 0, which onFieldChange routes to the
        // vm; the casts follow the superclass parameter order, not slot order, so bindings[10]
        // (pw_fa) is passed first.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[10]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[4]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker the layout put on this view once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Runs after the field initialiser, so it overwrites the all-ones start value of
        // mDirtyFlags with just the full-rebind bit 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 vm bit is dropped because a full rebind covers
                // it, e.g. flags 0x1 become 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x4, counts as pending; only executeBindings returns the value
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: vm, 3: click
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment.ChatPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment.ChatPoxy Click) {
        // Stores the handler only; it sets no dirty bit and schedules no rebind.
        this.mClick = Click;
    }
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the single slot reserved in the constructor, so any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) ORs in 0x1, e.g. 0 becomes 0x1, and returns true to
        // request a rebind; a change to a single property returns false.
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
            // No view reads vm or click here, so a pass only resets the flags; hasPendingBindings
            // then stays false until the next invalidateAll or vm change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L vm changed, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
