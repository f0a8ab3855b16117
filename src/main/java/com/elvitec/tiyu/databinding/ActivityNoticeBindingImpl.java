/*
 * Binds the notice list screen and sends the title bar's back click to the click handler's close
 * method. The constructor takes the mapped views, creates one click callback and marks the binding
 * fully dirty. executeBindings attaches that callback to the title bar only when the
 * full-invalidate bit 0x4 is set. setClick sets bit 0x2 and requests a rebind, but the callback
 * reads mClick at click time, so a handler set after the first bind still gets the clicks.
 */
package com.elvitec.tiyu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.main.NoticeActivity;
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that need an id lookup are listed here. The title bar in slot 1 is found
        // through the tag that the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits are 0x1 for vm, 0x2 for click and 0x4 for a full invalidate. The starting value -1
     * marks everything pending until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the title bar is slot
        // 1, the recycler view slot 3 and the refresh layout slot 2.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 stays set, and it is the one executeBindings checks, so the back
                // listener is attached on the next pass.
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
            setVm((NoticeViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((NoticeActivity.NoticePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable NoticeActivity.NoticePoxy Click) {
        // The field is stored before the flag is set. The click callback reads it directly, so the
        // new handler takes effect even before the rebind runs.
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
                return onViewModelChanged((NoticeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(NoticeViewModel Vm, int fieldId) {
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
            // Copies and clears the flags while holding the lock. A change made during binding
            // then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A change to click alone (0x2) does nothing here, because the listener is attached only
        // on a full invalidate. For example, flags 0x6 attach it and 0x2 skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.main.NoticeActivity.NoticePoxy click = mClick;



        // With no handler set, the click is ignored and no exception is thrown.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.close();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
