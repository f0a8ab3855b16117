/*
 * Binds the check-verify screen's title bar and submit button to a click proxy. The constructor
 * finds six views, setClick stores the proxy and requests a rebind, and executeBindings attaches
 * the back and submit listeners only on a full invalidation. Clicks return through
 * _internalCallbackOnClick, which reads mClick at click time, so a proxy replaced later takes
 * effect without a rebind. The view model is stored but drives no view, and mDirtyFlags, guarded
 * by synchronized(this), holds pending work between the setters and executeBindings.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class ActivityCheckVerifyBindingImpl extends ActivityCheckVerifyBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three edit fields are found by resource id and land at indexes 3 to 5; indexes 0 to
        // 2 come from binding tags.
        sViewsWithIds.put(R.id.et_account_name, 3);
        sViewsWithIds.put(R.id.et_actual_name, 4);
        sViewsWithIds.put(R.id.et_identity_id, 5);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityCheckVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the title bar at 1, the button at 2 and the three id-mapped
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCheckVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 1 reserves observable slot 0 for the view model, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        this.titleBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the 0x4 bit and schedules the first pass,
        // which attaches both listeners.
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
        synchronized(this) {
            // True while any bit is pending, even 0x1 or 0x2, which executeBindings clears without
            // touching views.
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
            setVm((com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel Vm) {
        // Only stores the view model: it sets no dirty bit, registers no observer and requests no
        // rebind, so setting it changes nothing on screen.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity.OnClickPoxy Click) {
        // The proxy is read only when a click arrives, so the 0x2 bit just keeps
        // hasPendingBindings true until the next pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel Vm, int fieldId) {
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
            // Copying and zeroing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setClick alone leaves 0x2, and 0x2 & 0x4 is 0, so nothing is reattached; only
        // the 0x4 bit from invalidateAll attaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity.OnClickPoxy click = mClick;
        boolean clickJavaLangObjectNull2 = false;



        switch(sourceId) {
            // Back action; the click is ignored while no proxy is set.
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    //click.onBackClick()
                    click.onBackClick();
                }
                break;
            }
            // Submit button; the click is ignored while mClick is null.
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    //click.onSubmitClick()
                    click.onSubmitClick();
                }
                break;
            }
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
