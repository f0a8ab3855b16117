/*
 * Binds the live-match screen layout. The constructor maps the inflated view tree into 19 slots,
 * hands the typed views to the ActivityLiveBinding superclass, and creates two click callbacks
 * that route back into notifyClick. Pending work is tracked as bits in mDirtyFlags, which
 * invalidateAll, setClick and onVmChanged set under the object's lock. executeBindings takes a
 * snapshot of those bits, clears them, and acts only on the invalidate-all bit, attaching the
 * callbacks to the title bar and back image. Both callbacks end in the click proxy's onBackClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;

public class ActivityLiveBindingImpl extends ActivityLiveBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 18 are views found by their id. Slots 0 to 2 (root, back image, title bar)
        // hold views found by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clayout_match, 3);
        sViewsWithIds.put(R.id.tv_match_time, 4);
        sViewsWithIds.put(R.id.tv_match_status, 5);
        sViewsWithIds.put(R.id.img_home_logo, 6);
        sViewsWithIds.put(R.id.tv_home_name, 7);
        sViewsWithIds.put(R.id.tv_center, 8);
        sViewsWithIds.put(R.id.tv_home_score, 9);
        sViewsWithIds.put(R.id.tv_away_score, 10);
        sViewsWithIds.put(R.id.img_away_logo, 11);
        sViewsWithIds.put(R.id.tv_away_name, 12);
        sViewsWithIds.put(R.id.clayout_match_anim, 13);
        sViewsWithIds.put(R.id.webview, 14);
        sViewsWithIds.put(R.id.img_live_loading_logo, 15);
        sViewsWithIds.put(R.id.img_anim, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks use this binding as their listener and differ only by id: 1 for the back
     * image and 2 for the title bar. notifyClick switches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 through 18, matching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields; index 0 is the view model,
        // dispatched by onFieldChange. The order of the casts must match the superclass
        // constructor's parameters, so the two lists have to change together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.elvitec.tiyu.ui.view.NoScrollViewPager) bindings[18]
            , (android.webkit.WebView) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 flags with only the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone makes
                // executeBindings redo its work and other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that no branch of executeBindings acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false and leave the binding unchanged.
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.LiveViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.live.LiveActivity.LivePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.live.LiveActivity.LivePoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit, which executeBindings has no branch for. notifyClick reads
            // mClick at click time, so a new proxy takes effect without rebinding.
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
     * Marks the vm bit and returns true only for a whole-object change (BR._all); any other
     * property id returns false.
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
            // The snapshot and clear happen under the lock, so flags set by another thread during
            // binding stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on an invalidate-all pass: at construction and after any
        // later invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback2);
            this.backImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void notifyClick(int id, View view) {
        // localize variables for thread safety
        // click
        com.elvitec.tiyu.ui.activity.live.LiveActivity.LivePoxy click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;

        // Ids 1 and 2 both end in onBackClick, so the back image and the title bar's back action
        // behave the same. A null proxy makes the click a no-op, and any other id does nothing.
        switch(id) {
            case 1:
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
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
