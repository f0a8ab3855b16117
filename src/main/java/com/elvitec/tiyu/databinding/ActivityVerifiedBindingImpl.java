/*
 * Keeps the views of a verification form in step with a VerifiedViewModel, and sends their clicks
 * and text edits to a VerifiedActivity.OnClickPoxy and to the view model. setVm, setClick and view
 * model property notifications (through onFieldChange and onChangeVm) each set bits in mDirtyFlags
 * and ask for a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * view model properties whose bits are set, and writes them to the matching views. Click and text
 * callbacks go through numbered listener objects into _internalCallbackOnClick and
 * _internalCallbackTextChanged, which read mClick and mVm when the event happens.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener, com.elvitec.tiyu.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id rather than by binding tag; each id maps to its slot in the
        // bindings array that mapBindings fills, here slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_actual_name, 6);
        sViewsWithIds.put(R.id.et_identity_id, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 5; its clicks go through mCallback4 (source id 4) and end in submit.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Slot 3; shows vm.verifyCode, follows vm.enable, and its clicks go through mCallback3 (source
     * id 3) to getVerification.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    public ActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated root before the main constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only vm, at local field 0, is observed for property
        // changes; each slot cast here must match the view class in the layout or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.titleBar.setTag(null);
        this.etBankCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubmit.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the source id the internal callbacks switch on: 1
        // title bar back, 2 text change, 3 verification, 4 submit.
        mCallback4 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnTextChanged(this, 2);
        // Replaces the all-ones field initializer with the single bit 0x20, which schedules a
        // first full pass that also attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, yet every mask in executeBindings includes 0x20, so the next pass
     * re-reads all vm properties and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to setVm or setClick; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.VerifiedActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves the property observer to the new view model so its
     * notifications reach onFieldChange with local id 0; bit 0x1 is in every vm mask, so all
     * vm-driven views refresh on the next pass, with null and false when Vm is null.
     */
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so this changes no view; the click callbacks
     * read mClick when a click happens, so a new handler takes effect at once.
     */
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.VerifiedActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    /**
     * Only local field 0, the vm, is registered; any other id is reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property notification to its bit: BR._all to 0x1 so every vm property is re-read,
     * verifyCode 0x4, enable 0x8, phoneNum 0x10; true triggers a rebind, and unknown properties
     * return false.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel Vm, int fieldId) {
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.verifyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.phoneNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVerifyCode = null;
        java.lang.String vmPhoneNum = null;
        com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel vm = mVm;
        // These defaults (null text, false) are what reach the views when vm is null.
        boolean vmEnable = false;

        // 0x3d is every bit except click (0x2). Example: a verifyCode notification leaves only
        // 0x4; 0x4 & 0x25 is nonzero so verifyCode is read and set, while 0x4 & 0x31 and 0x4 &
        // 0x29 are zero, so phoneNum and enable are neither read nor written.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.verifyCode
                    vmVerifyCode = vm.getVerifyCode();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.phoneNum
                    vmPhoneNum = vm.getPhoneNum();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.enable
                    vmEnable = vm.isEnable();
                }
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after any
        // later invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            // Only the on-text-changed slot is set; the before and after watchers and the inverse
            // listener are null, so edits in etBankCard reach vm.onPhoneTextChanged and nothing is
            // written back through this adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                                                                                , (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVerifyCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The same enable value drives both the enabled state and setSelectedState.
            this.mboundView3.setEnabled(vmEnable);
            com.elvitec.tiyu.binding.ViewBinding.setSelectedState(this.mboundView3, vmEnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, vmPhoneNum);
        }
    }
    /**
     * Reads mClick at click time, so a null handler turns every click into a no-op; source ids
     * match the constructor, and an unknown id falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click
        com.elvitec.tiyu.ui.activity.user.VerifiedActivity.OnClickPoxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.getVerification();
                }
                break;
            }
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.submit();
                }
                break;
            }
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.onBack();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback2 uses this path, so sourceId is not checked; just the new text is passed on,
     * start, before and count are dropped, and nothing happens while vm is null.
     */
    @Override
    public final void _internalCallbackTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // vm
        com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onPhoneTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): vm.verifyCode
        flag 3 (0x8L): vm.enable
        flag 4 (0x10L): vm.phoneNum
        flag 5 (0x20L): null
    flag mapping end*/
}
