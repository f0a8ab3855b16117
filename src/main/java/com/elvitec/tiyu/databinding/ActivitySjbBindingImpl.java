/*
 * Binds the SJB screen layout, holding an SJBViewModel reference and an SJBActivity.SJBPoxy
 * handler whose close method serves the title bar back action. The constructor finds the web view
 * and loading view by id and the root and title bar by tag, wraps one click callback and requests
 * a full rebind. executeBindings attaches that callback only on the full-rebind bit, and
 * _internalCallbackOnClick reads the handler when the click happens.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity;
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel;

public class ActivitySjbBindingImpl extends ActivitySjbBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        // The web view goes to slot 2 and the loading view to slot 3; the constructor casts them
        // from exactly those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview_sjb, 2);
        sViewsWithIds.put(R.id.view_loading, 3);
    }

    public ActivitySjbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySjbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 to fit the base constructor's loading-view-then-web-view
        // parameter order.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the bit executeBindings checks.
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
            setVm((SJBViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((SJBActivity.SJBPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SJBViewModel Vm) {
        // Only stores the reference: no dirty bit, registration or rebind follows, and
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable SJBActivity.SJBPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the new handler takes effect on the next
            // click regardless.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SJBViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(SJBViewModel Vm, int fieldId) {
        // _all sets bit 0x1, which executeBindings does not test.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        SJBActivity.SJBPoxy click = mClick;

        // With a null handler the back click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.close();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
