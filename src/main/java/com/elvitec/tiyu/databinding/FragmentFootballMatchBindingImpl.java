/*
 * Connects a football match layout of twenty-nine views to FragmentFootballMatchBinding. The
 * static table maps twenty-eight view IDs to slots 1 to 28 of the array that mapBindings fills.
 * The second constructor casts those slots into the superclass's constructor arguments and keeps
 * the ConstraintLayout in slot 0 as its own field. setVm and setClick only store their values. A
 * whole-object vm change sets bit 0x1, invalidateAll sets 0x4, and executeBindings clears
 * mDirtyFlags under the object's lock without updating any view.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class FragmentFootballMatchBindingImpl extends FragmentFootballMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the second constructor, e.g. pw_fa
        // at 10 is read as bindings[10].
        sViewsWithIds.put(R.id.nsv_foot, 1);
        sViewsWithIds.put(R.id.card_view_top, 2);
        sViewsWithIds.put(R.id.tv_home_san, 3);
        sViewsWithIds.put(R.id.pw_san, 4);
        sViewsWithIds.put(R.id.tv_away_san, 5);
        sViewsWithIds.put(R.id.tv_home_tou, 6);
        sViewsWithIds.put(R.id.pw_tou, 7);
        sViewsWithIds.put(R.id.tv_away_tou, 8);
        sViewsWithIds.put(R.id.tv_home_fa, 9);
        sViewsWithIds.put(R.id.pw_fa, 10);
        sViewsWithIds.put(R.id.tv_away_fa, 11);
        sViewsWithIds.put(R.id.tv_home_corner_kick, 12);
        sViewsWithIds.put(R.id.tv_home_yellow, 13);
        sViewsWithIds.put(R.id.tv_home_red, 14);
        sViewsWithIds.put(R.id.tv_team_name1, 15);
        sViewsWithIds.put(R.id.tv_home_score1, 16);
        sViewsWithIds.put(R.id.progress_bar_h1, 17);
        sViewsWithIds.put(R.id.tv_away_score1, 18);
        sViewsWithIds.put(R.id.tv_team_name2, 19);
        sViewsWithIds.put(R.id.tv_home_score2, 20);
        sViewsWithIds.put(R.id.progress_bar_h2, 21);
        sViewsWithIds.put(R.id.tv_away_score2, 22);
        sViewsWithIds.put(R.id.tv_away_red, 23);
        sViewsWithIds.put(R.id.tv_away_yellow, 24);
        sViewsWithIds.put(R.id.tv_away_corner_kick, 25);
        sViewsWithIds.put(R.id.tv_event_title, 26);
        sViewsWithIds.put(R.id.rv_event, 27);
        sViewsWithIds.put(R.id.rv_event_tips, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFootballMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, slots 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentFootballMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the vm; arguments follow the superclass parameter order, not
        // slot order, so card_view_top at slot 2 is passed first and tv_team_name2 at slot 19
        // last.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[10]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[4]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Slot 0 has no ID entry; it is the root, kept as a field, and its tag is cleared once it
        // has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any pending 0x1, with 0x4 only, e.g. 0x1
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        // 18: vm, 3: click
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment.ChatPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment.ChatPoxy Click) {
        // Stores the handler without setting a dirty bit or scheduling a rebind; executeBindings
        // never reads it.
        this.mClick = Click;
    }
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot reserved in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel Vm, int fieldId) {
        // A whole-object change (BR._all) ORs in 0x1, e.g. 0 becomes 0x1, and returns true so a
        // rebind is scheduled; a single-property id returns false.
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
        // With no view updates to perform, the pass just clears all bits, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L vm changed, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
