/*
 * Binds the settings screen layout to a SettingViewModel and a SettingActivity.SettingPoxy click
 * handler. The constructor collects seven views from the inflated layout, wraps five click
 * callbacks and marks everything dirty. setVm, setClick and vm property changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits to push vm.cacheData
 * into a text view and attach the listeners. Each click goes from its wrapper into
 * _internalCallbackOnClick, which dispatches by source id to whatever handler is current, so the
 * handler can change without reattaching listeners.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the five listener wrappers route clicks back into this
 * object by integer id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * Field names do not match source ids: mCallback5 carries id 4 and mCallback6 carries id 5,
     * and the id is what _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    static {
        // With no included layouts and no id map, mapBindings locates every bound view through its
        // layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 the title bar, 2, 3 and 5 the clickable
        // rows, 4 the cache text and 6 the button, as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; vm occupies field 0, registered in
        // setVm.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBar.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 5);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the single full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind: executeBindings reattaches all listeners and, since
                // 0x8 is inside mask 0xd, also reloads the cache text.
                mDirtyFlags = 0x8L;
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
        // Ids this layout does not declare return false and leave both variables untouched.
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.SettingViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.SettingActivity.SettingPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.SettingViewModel Vm) {
        // Registers the new vm as observable local field 0 so its change notifications reach
        // onFieldChange, replacing whatever was registered in that slot before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies in mask 0xd, so the next executeBindings rereads cacheData from the new
            // vm and shows it in mboundView4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.SettingActivity.SettingPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2 (0x2 & 0xd and 0x2 & 0x8 are both 0); the
            // handler is instead read from mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is observed; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.SettingViewModel Vm, int fieldId) {
        // _all marks the whole vm changed and cacheData only the text; both bits fall in mask 0xd,
        // and returning true tells the base class to schedule a rebind.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.cacheData) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving while views are updated
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCacheData = null;
        com.elvitec.tiyu.ui.viewmodel.SettingViewModel vm = mVm;

        // Mask 0xd combines vm replaced (0x1), cacheData changed (0x4) and full rebind (0x8); a
        // null vm leaves vmCacheData null and that null is what gets set as the text.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.cacheData
                    vmCacheData = vm.getCacheData();
                }
        }
        // The wrappers are final, so listeners are only attached on a full rebind and never need
        // replacing afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCacheData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.tiyu.ui.activity.user.SettingActivity.SettingPoxy click = mClick;
        // Id 1 is the title bar back action, 2 is mboundView2, 3 is mboundView3, 4 is mboundView5
        // and 5 is the mboundView6 button; with a null handler every click does nothing.
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.close();
                }
                break;
            case 2:
                if (click != null) {
                    click.openProtocol();
                }
                break;
            case 3:
                if (click != null) {
                    click.clearCache();
                }
                break;
            case 4:
                if (click != null) {
                    click.openAboutUs();
                }
                break;
            case 5:
                if (click != null) {
                    click.logout();
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
