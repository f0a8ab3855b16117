/*
 * Binds the match layout and passes its click proxy down to the nested calendar include.
 * Construction maps four slots, registers the include as a contained binding and invalidates both
 * levels. setClick sets bit 0x4, notifies BR.click and requests a rebind. executeBindings copies
 * the proxy into the include when bit 0x4 or 0x8 is set, then runs the include's pending bindings.
 * Pending state, invalidation and the lifecycle owner are all forwarded to the include.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elvitec.tiyu.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root view in slot 0 contains the calendar include, placed in slot 1 and inflated
        // from include_match_calendar.
        sIncludes.setIncludes(0, 
            new String[] {"include_match_calendar"},
            new int[] {1},
            new int[] {R.layout.include_match_calendar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the view model as 0 and the include as 1.
        super(bindingComponent, root, 2
            , (com.elvitec.tiyu.databinding.IncludeMatchCalendarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes this binding the include's container before invalidateAll reaches into it.
        setContainedBinding(this.includeMatchCalendar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated with the outer binding, so a full refresh covers both.
        includeMatchCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (includeMatchCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (com.elvitec.tiyu.BR.vm == variableId) {
                setVm((com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel) variable);
            }
            else if (com.elvitec.tiyu.BR.click == variableId) {
                setClick((com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment.MatchPoxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel MVm) {
        // Stores only; unlike setClick, it sets no bit and requests no rebind.
        this.mVm = MVm;
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment.MatchPoxy MClick) {
        this.mClick = MClick;
        synchronized(this) {
            // Bit 0x4 is one of the two bits executeBindings tests before forwarding the proxy to
            // the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeMatchCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMVm((com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeMatchCalendar((com.elvitec.tiyu.databinding.IncludeMatchCalendarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMVm(com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel MVm, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeMatchCalendar(com.elvitec.tiyu.databinding.IncludeMatchCalendarBinding IncludeMatchCalendar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x2 and returns true; other field ids
        // return false.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass lands in a fresh mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a single pass forwards one consistent value.
        com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment.MatchPoxy mClick = this.mClick;
        // 0xc is 0x4 | 0x8. After setClick the flags hold 0x4, after invalidateAll 0x8, and either
        // forwards the proxy. A view-model or include change alone (0x1 or 0x2) does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeMatchCalendar.setClick(mClick);
        }
        // Runs after setClick, so the include binds the new handler in this same pass.
        executeBindingsOn(includeMatchCalendar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MVm
        flag 1 (0x2L): includeMatchCalendar
        flag 2 (0x4L): MClick
        flag 3 (0x8L): null
    flag mapping end*/
}
