/*
 * Binds the notice details screen and sends the title bar's back click to the handler's
 * onBackClick. The constructor maps the views, creates the single click callback and calls
 * invalidateAll. The first executeBindings then sees bit 0x4 and attaches the callback to the
 * title bar. The callback looks up mClick at click time, so setting or replacing the handler later
 * needs no reattachment.
 */
package com.elvitec.tiyu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity;
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel;

public class ActivityNoticeDetailsBindingImpl extends ActivityNoticeDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view fills slot 2, the tagged title bar slot 1 and the root slot 0, which is why
        // mapBindings is given size 3.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Bits are 0x1 for vm, 0x2 for click and 0x4 for a full invalidate. All bits start set.
     */
    public long mDirtyFlags = -1L;

    public ActivityNoticeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 local field, the view model at local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4, the only bit executeBindings acts on.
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
            setVm((NoticeDetailsViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            // A handler of the wrong type throws ClassCastException here, because the cast is
            // unchecked.
            setClick((NoticeDetailsActivity.NoticeDetailsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeDetailsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable NoticeDetailsActivity.NoticeDetailsPoxy Click) {
        // The assignment happens before the lock is taken. The callback reads the field without
        // the lock, so the lock guards the flags only.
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
                return onViewModelChanged((NoticeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(NoticeDetailsViewModel Vm, int fieldId) {
        // Only BR._all counts as a change. Any other property id returns false and sets no bit.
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
            // Read and reset are done together under the lock, so a bit set by another thread
            // afterwards waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 on their own attach nothing. For example, a setClick after binding
        // gives 0x2 and the listener stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity.NoticeDetailsPoxy click = mClick;



        // The handler is copied into a local first, so the null check and the call use the same
        // reference even if setClick runs in between.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onBackClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
