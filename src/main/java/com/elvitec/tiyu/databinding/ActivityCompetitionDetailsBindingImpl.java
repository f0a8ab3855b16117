/*
 * Binds the competition details layout to its abstract binding. A static id table tells
 * mapBindings which array slot each view goes into, and the constructor hands those views to the
 * superclass and creates one click callback. A bitmask of dirty flags decides what executeBindings
 * redoes, and here the only work is attaching the back callback to rewardTitle on the first full
 * bind. A tap then reaches notifyClick, which forwards it to the handler stored by setClick.
 * Variables arrive either directly through setVm and setClick, or by id through setVariable.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity;

/**
 * 赛事详情
 */
public class ActivityCompetitionDetailsBindingImpl extends ActivityCompetitionDetailsBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the 19-entry array built by mapBindings. Slot 0 is the
        // root, and slot 1 has no id entry here, so ids start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_home_logo1, 2);
        sViewsWithIds.put(R.id.img_away_logo1, 3);
        sViewsWithIds.put(R.id.img_home_logo2, 4);
        sViewsWithIds.put(R.id.tv_home_name2, 5);
        sViewsWithIds.put(R.id.tv_details_time2, 6);
        sViewsWithIds.put(R.id.tv_match_name2, 7);
        sViewsWithIds.put(R.id.img_away_logo2, 8);
        sViewsWithIds.put(R.id.tv_away_name2, 9);
        sViewsWithIds.put(R.id.layout_pro_top, 10);
        sViewsWithIds.put(R.id.rv_inform_details, 11);
        sViewsWithIds.put(R.id.llayout_pro, 12);
        sViewsWithIds.put(R.id.home_wheelprogress, 13);
        sViewsWithIds.put(R.id.tv_home_name, 14);
        sViewsWithIds.put(R.id.home_per, 15);
        sViewsWithIds.put(R.id.away_wheelprogress, 16);
        sViewsWithIds.put(R.id.tv_away_name, 17);
        sViewsWithIds.put(R.id.away_per, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCompetitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns one slot per bound view, sized 19 to hold
        // indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCompetitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, the view model, is routed
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[16]
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.elvitec.tiyu.ui.view.ProgressWheel) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.rewardTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view's tag so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x4 set, the one bit executeBindings tests, so the first bind attaches
        // the back callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; executeBindings
                // tests neither of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including right after construction, when mDirtyFlags
            // starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((CompetitionFootDetailsActivity.CompetitionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel Vm) {
        // Only keeps the reference: no flag is set, no rebind is requested, and executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable CompetitionFootDetailsActivity.CompetitionDetails Click) {
        // The handler is read when a click happens, not during binding. A new handler therefore
        // takes effect on the next tap, even though flag 0x2 is never tested in executeBindings.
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
                // Local field 0 is the view model; any other field id reports no change.
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) is recognised and marks flag 0x1. A single-property
        // change returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, and 0x4 & 0x4 is non-zero, so the
        // callback is attached. A later setClick leaves 0x2, which fails this test and leaves the
        // listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.rewardTitle, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void notifyClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        CompetitionFootDetailsActivity.CompetitionDetails click = mClick;



        // The handler was read into a local once, so the null check and the call see the same
        // object. With no handler set the tap does nothing, and sourceId is not checked because
        // only callback 1 exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
