/*
 * Binds a phone verification form to a VerifyPhoneViewModel: the verification-code text and its
 * enabled state, and whether both password fields show their text. Variable setters and view model
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings clears the bits
 * under the lock and updates only the views whose bits were set. Clicks on the title bar, the code
 * text, the show-password icon and the submit button go through four numbered listeners into
 * _internalCallbackOnClick, which calls the current VerifyPhoneActivity.OnClickPoxy.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id, at slots 7 and 8; the constructor passes slot 7 as etPhoneNum
        // and slot 8 as etSmsCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_num, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 2; shows vm.verifyCode, follows vm.enable, and its click (source id 2) calls
     * showCaptchaDialog.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Slot 6; its click (source id 4) calls submit.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated root before the main constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, vm at id 0. Slots map to base fields by position: 1 titleBar, 7
        // etPhoneNum, 3 etPassword, 5 etPasswordConfirm, 8 etSmsCode, 4 ivShowPassword.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding markers on the views this class binds; etPhoneNum and etSmsCode are
        // found by id and are not touched here.
        this.titleBar.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.ivShowPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 title bar close, 2 code text showCaptchaDialog, 3 show-password icon
        // toggleAgreement, 4 submit button submit.
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x20, so the first pass runs every read and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask, so the next pass refreshes all vm-driven views and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches by BR id to setVm or setClick; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer on local field 0 to the new view model and sets 0x1; since 0x1 is in the
     * 0x25, 0x29 and 0x31 masks, a new vm, or null, refreshes the code text, its enabled state and
     * password visibility together.
     */
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, so no view changes; the click callbacks read mClick when a click
     * happens.
     */
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity.OnClickPoxy Click) {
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
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * showPwd uses bit 0x10, so toggling it reruns only the setPasswordVisible calls, whose mask
     * is 0x31 = 0x20 | 0x10 | 0x1.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel Vm, int fieldId) {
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
        else if (fieldId == com.elvitec.tiyu.BR.showPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock so bits set during the view updates schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEnable = false;
        java.lang.String vmVerifyCode = null;
        com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel vm = mVm;
        boolean vmShowPwd = false;

        // Example: an enable notification sets 0x8; 0x8 & 0x29 is nonzero, so isEnable is read and
        // setEnabled and setSelectedState run, while 0x8 & 0x25 and 0x8 & 0x31 are zero, so the
        // code text and password fields are left alone.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.enable
                    vmEnable = vm.isEnable();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.verifyCode
                    vmVerifyCode = vm.getVerifyCode();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.showPwd
                    vmShowPwd = vm.isShowPwd();
                }
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and not on
        // property changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.ivShowPassword.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // Both password fields receive the same value, so they switch visibility together.
        if ((dirtyFlags & 0x31L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.etPassword, vmShowPwd);
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.etPasswordConfirm, vmShowPwd);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerifyCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setEnabled(vmEnable);
            com.elvitec.tiyu.binding.ViewBinding.setSelectedState(this.mboundView2, vmEnable);
        }
    }
    /**
     * mClick and mVm are read at click time, not taken from the last binding pass; an unknown
     * source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click
        com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity.OnClickPoxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.showPwd
        boolean vmShowPwd = false;
        // vm
        com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel vm = mVm;

        switch(sourceId) {
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.submit();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.showCaptchaDialog();
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The icon click passes vm.showPwd as read at this moment, and is dropped if
                // either the click handler or vm is null.
                if (ClickJavaLangObjectNull && vmJavaLangObjectNull) {




                        // read vm.showPwd
                        vmShowPwd = vm.isShowPwd();


                    Click.toggleAgreement(vmShowPwd);
                }
                break;
            }
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.close();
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
        flag 2 (0x4L): vm.verifyCode
        flag 3 (0x8L): vm.enable
        flag 4 (0x10L): vm.showPwd
        flag 5 (0x20L): null
    flag mapping end*/
}
