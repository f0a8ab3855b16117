/*
 * Binds the intelligence layout and routes clicks on its image view to the click proxy's
 * openCompetition. The constructor maps five slots and creates one OnClickListener with source id
 * 1 that calls back into this binding. It then invalidates, so the first executeBindings attaches
 * that listener. setMClick marks bit 0x2, notifies BR.click and requests a rebind, while setMVm
 * only stores; every flag write runs under synchronized(this).
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class FragmentIntelligenceBindingImpl extends FragmentIntelligenceBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids; slot 1, the image view, and slot 0, the root, are found
        // without this map.
        sViewsWithIds.put(R.id.tl_main_first, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.viewpager_schedule, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentIntelligenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentIntelligenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
                setMVm((com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel) variable);
            }
            else if (com.elvitec.tiyu.BR.click == variableId) {
                setMClick((com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment.IntelligencePoxy) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMVm(@Nullable com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel MVm) {
        // Stores only; no dirty bit, notification or rebind follows.
        this.mVm = MVm;
    }
    @Override
    public void setMClick(@Nullable com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment.IntelligencePoxy MClick) {
        this.mClick = MClick;
        synchronized(this) {
            // executeBindings acts only on 0x4, so this bit does not reattach the listener; the
            // listener reads mClick at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMVm((com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMVm(com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel MVm, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    // Set only for a whole-object change (BR._all); other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the first pass sets the listener. After
        // setMClick alone they are 0x2; 0x2 & 0x4 is 0, so the listener stays as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment.IntelligencePoxy mClick = this.mClick;
        // mClick is copied to a local first, so a concurrent setMClick cannot null it between the
        // check and the call. With no proxy set, a click does nothing, and sourceId is not
        // consulted.
        boolean mClickNotNull = (mClick) != (null);
        if (mClickNotNull) {
            mClick.openCompetition();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MVm
        flag 1 (0x2L): MClick
        flag 2 (0x4L): null
    flag mapping end*/
}
