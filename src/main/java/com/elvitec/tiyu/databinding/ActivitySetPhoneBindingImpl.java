/*
 * Binds the phone-change screen to a SetPhoneViewModel and a SetPhoneActivity.OnClickPoxy. The
 * setters and the view model's property notices set bits in mDirtyFlags under the lock and request
 * a rebind. executeBindings takes those bits, reads verifyCode and enable where their bits are
 * set, and updates the slot-2 view. Three click listeners report source ids 1 to 3, which become
 * onBackClick, onVerificationClick and onSubmitClick on the handler current at click time. The
 * bits are 0x1 vm, 0x2 click, 0x4 verifyCode, 0x8 enable and 0x10 full rebind.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class ActivitySetPhoneBindingImpl extends ActivitySetPhoneBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * et_phone_num goes to slot 4 and et_sms_code to slot 5; the constructor passes them on as
     * etPhone and etSmsCode.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_num, 4);
        sViewsWithIds.put(R.id.et_sms_code, 5);
    }
    // one bit per variable and observed field; the highest bit requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Six slots, indices 0 to 5.
     */
    public ActivitySetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the single observed field, the view model in slot 0; setTag(null)
     * clears each bound view's marker tag after it is stored.
     */
    public ActivitySetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        this.titleBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 title-bar back (mCallback7), 2 slot-2 view (mCallback8), 3 slot-3 button
        // (mCallback9).
        mCallback9 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask executeBindings tests, so this bit alone re-reads and reapplies
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Returns false for any id other than vm or click.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.SetPhoneActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer from any previous view model to this one in slot 0, then sets 0x1 so both
     * verifyCode and enable are re-read; a null vm leaves null text and a disabled, unselected
     * view.
     */
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask; the listeners read mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.SetPhoneActivity.OnClickPoxy Click) {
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
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all maps to 0x1, which covers both values, verifyCode to 0x4 and enable to 0x8; any other
     * property returns false and asks for no rebind.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel Vm, int fieldId) {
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
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so changes made during the pass set bits for
     * the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVerifyCode = null;
        boolean vmEnable = false;
        com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel vm = mVm;

        // 0x19 is full 0x10 plus enable 0x8 plus vm 0x1. A verifyCode notice gives 0x4, which
        // passes 0x15 but not 0x19, so only the text is updated and isEnable is not called.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.enable
                vmEnable = vm.isEnable();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.verifyCode
                vmVerifyCode = vm.getVerifyCode();
            }
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerifyCode);
        }
        // The enabled and selected states always match, since both come from vmEnable.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setEnabled(vmEnable);
            com.elvitec.tiyu.binding.ViewBinding.setSelectedState(this.mboundView2, vmEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackNotifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.elvitec.tiyu.ui.activity.user.SetPhoneActivity.OnClickPoxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.SetPhoneActivity.OnClickPoxy click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        // Cases 2 and 3 both test the first copy, click, and case 1 tests click1, a second read of
        // the same field taken before the switch; an unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSubmitClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {



                    click.onVerificationClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull2 = (click1) != (null);
                if (clickJavaLangObjectNull2) {


                    click1.onBackClick();
                }
                break;
            }
        }
    }
}
