/*
 * Binds the newer live-match layout into 17 slots and passes its typed views, including two
 * WebViews and a loading view, to ActivityLiveNewBinding. A single click callback is attached to
 * the title bar's back action and ends in the click proxy's close. Bits in mDirtyFlags are set
 * under the object's lock by invalidateAll, setClick and onVmChanged, then consumed by
 * executeBindings, which acts only on the invalidate-all bit.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;

public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are located by view id. Slots 0 and 1 (root and title bar) are found by
        // binding tags.
        sViewsWithIds.put(R.id.clayout_match, 2);
        sViewsWithIds.put(R.id.tv_match_time, 3);
        sViewsWithIds.put(R.id.tv_match_status, 4);
        sViewsWithIds.put(R.id.img_home_logo, 5);
        sViewsWithIds.put(R.id.tv_home_name, 6);
        sViewsWithIds.put(R.id.tv_center, 7);
        sViewsWithIds.put(R.id.tv_home_score, 8);
        sViewsWithIds.put(R.id.tv_away_score, 9);
        sViewsWithIds.put(R.id.img_away_logo, 10);
        sViewsWithIds.put(R.id.tv_away_name, 11);
        sViewsWithIds.put(R.id.clayout_match_anim, 12);
        sViewsWithIds.put(R.id.webview, 13);
        sViewsWithIds.put(R.id.img_anim, 14);
        sViewsWithIds.put(R.id.webview_match, 15);
        sViewsWithIds.put(R.id.view_loading, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityLiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, at index 0, for the view model. The cast order follows the
        // superclass constructor's parameters, so the two lists must change together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.webkit.WebView) bindings[13]
            , (android.webkit.WebView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and title bar carried binding tags here, so only they are cleared before
        // the root is tagged with this binding.
        titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing folds any pending bits into the invalidate-all bit,
                // which is the only bit that triggers work in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, even the vm or click bits that executeBindings does
            // not act on.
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
            setVm((com.elvitec.tiyu.ui.viewmodel.LiveViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.live.LiveNewActivity.LivePoxy) variable);
        }
        else {
            // Unknown variable ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.live.LiveNewActivity.LivePoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is recorded, but no view depends on it; notifyClick reads mClick only
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.LiveViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.elvitec.tiyu.ui.viewmodel.LiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the vm bit and returns true; property-specific ids return false.
     */
    public final boolean onVmChanged(com.elvitec.tiyu.ui.viewmodel.LiveViewModel Vm, int fieldId) {
        switch (fieldId) {
            case com.elvitec.tiyu.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's back action gets mCallback1 only when invalidate-all was pending.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void notifyClick(int id, View view) {
        // localize variables for thread safety
        // click
        com.elvitec.tiyu.ui.activity.live.LiveNewActivity.LivePoxy click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;


        // With no proxy set, the click is dropped. Neither the id nor the view argument is used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
