/*
 * Binds the protocol screen and sends the title bar's back click to the handler's onBackClick.
 * With no view model, the mask has only two bits: 0x1 for click and 0x2 for a full invalidate. The
 * constructor creates the single callback and invalidates all. executeBindings attaches the
 * callback only when 0x2 is set, and the callback reads mClick when a click happens.
 */
package com.elvitec.tiyu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.user.ProtocolActivity;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is slot 2, the title bar slot 1 and the root slot 0, for a total of 3.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Bit numbering sits one lower than on the screens with a vm: click is 0x1 and the
     * full-invalidate bit is 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields: there is no view model to observe, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set, so the next pass attaches the back listener.
                mDirtyFlags = 0x2L;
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
        // Only click is accepted. Any other id, including vm, returns false.
        if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((ProtocolActivity.ProtocolPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ProtocolActivity.ProtocolPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not check, so the rebind this triggers
            // leaves the listener unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        switch (localFieldId) {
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
        // For example, flags 0x3 attach the listener, while 0x1 from setClick alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.user.ProtocolActivity.ProtocolPoxy click = mClick;



        // A null handler makes the back click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onBackClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
