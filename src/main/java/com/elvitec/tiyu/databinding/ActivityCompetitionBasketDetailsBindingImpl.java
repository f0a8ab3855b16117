/*
 * Binds the basketball competition details screen. The constructor collects nineteen views into
 * the base class fields, and the only dynamic behaviour is the title bar's back action. That
 * action is attached on a full invalidation and routed to the click proxy's close. setClick stores
 * the proxy and requests a rebind, setVm only stores the view model, and the proxy is read when
 * the back action fires, so it can be set or replaced after the listener is attached. mDirtyFlags,
 * guarded by synchronized(this), holds pending work until executeBindings clears it.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class ActivityCompetitionBasketDetailsBindingImpl extends ActivityCompetitionBasketDetailsBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seventeen views are found by resource id at indexes 2 to 18; index 0 is the root layout
        // and index 1 the title bar.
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
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityCompetitionBasketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the view array for indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCompetitionBasketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not array order, so each
        // index is cast to the type of its parameter; swapping two lines would hand the wrong view
        // to a field.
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
        this.titleBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Resets the all-ones initial flags to 0x4 and schedules the first pass, which attaches
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including 0x1 and 0x2, neither of which changes a
        // view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        // variable id 18: vm, 3: click
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity.CompetitionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel Vm) {
        // The view model is only stored; no dirty bit is set and no rebind is scheduled.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity.CompetitionDetails Click) {
        // close is looked up on this field at click time, so replacing the proxy needs no new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel Vm, int fieldId) {
        // field id 0: whole view model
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
            // Taking and zeroing the flags under the lock keeps bits set concurrently for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches the back listener; a pass after setClick alone,
        // with dirtyFlags 0x2, does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback5);
        }
    }
    /**
     * Handles the back action whatever the sourceId, since this layout has one click listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity.CompetitionDetails click = mClick;



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // Without a proxy, the back action is ignored.
        if (clickJavaLangObjectNull) {


            // click.close()
            click.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
