/*
 * Connects the register screen's views to a RegisterViewModel and a RegisterActivity.OnClickPoxy
 * handler through androidx data binding. The setters and the view model's property notices set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. Click and checked-change
 * events come back through the OnClickListener and OnCheckedChangeListener wrappers as a numeric
 * source id, and the two _internalCallbackNotify methods turn that id into a call on whatever
 * handler mClick holds at that moment. The bits are 0x1 vm, 0x2 click, 0x4 verifyCode, 0x8 enable,
 * 0x10 showPwd and 0x20 full rebind.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

/**
 * Implementing both Listener interfaces lets every wrapper built in the constructor report back to
 * this one object, with a source id saying which view fired.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener, com.elvitec.tiyu.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views that have ids but no binding expressions into slots 11 and 12 of the
     * bindings array; the views with expressions fill slots 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_sms_code, 12);
    }
    // one bit per variable and observed field; the highest bit requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * The only checked-change listener; it goes on the checkbox in slot 6 and reports source id 4.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated tree and returns a 13-slot array, indices 0 to 12, which
     * covers the highest slot, 12, used in sViewsWithIds.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: only the view model, in slot
     * 0. Each slot is cast to the view type the layout put there, and setTag(null) clears the tag
     * that marked each bound view once it has been stored.
     */
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        this.titleBar.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 8);
        // Source ids: 1 title-bar back, 2 slot-2 text view, 3 image view, 4 checkbox, 5 slot 7, 6
        // slot 8, 7 slot-9 button, 8 slot 10; the field suffixes differ from these ids, and the
        // callback switches key only on the id.
        mCallback15 = new com.elvitec.tiyu.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback12 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass
        // attaches listeners and reads every view-model value.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough because 0x20 is in every mask executeBindings tests,
     * which makes any other pending bit redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is until executeBindings has taken the flags.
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
     * Returns false for any id other than vm or click, so callers can tell the layout has no such
     * variable; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.RegisterViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration stops observing the previous view model and observes this one as local
     * field 0, so its property notices reach onFieldChange. Bit 0x1 then forces all three
     * view-model reads. With null nothing is observed, and executeBindings falls back to null text
     * and false flags.
     */
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.RegisterViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    /**
     * The handler is not observed: it is read only when a view fires, so bit 0x2 is in no
     * executeBindings mask and the rebind it requests changes no view.
     */
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field; any other slot is reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A true result asks for a rebind. BR._all, for a change to the whole object, sets 0x1 so all
     * three values are re-read; a notice for any other property returns false and leaves the views
     * as they are.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.RegisterViewModel Vm, int fieldId) {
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

    /**
     * The flags are taken and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when vm is null: no text, and the enabled and password-visible flags
        // false.
        java.lang.String vmVerifyCode = null;
        boolean vmEnable = false;
        boolean vmShowPwd = false;
        com.elvitec.tiyu.ui.viewmodel.RegisterViewModel vm = mVm;

        // 0x31 is full rebind 0x20 plus showPwd 0x10 plus vm 0x1. A lone showPwd notice gives
        // flags 0x10, which passes here but fails 0x29 and 0x25, so only the password fields are
        // touched.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.showPwd
                vmShowPwd = vm.isShowPwd();
            }
        }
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
        // Only a full rebind attaches the listeners; setting click never reaches here, because
        // each listener reads mClick when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback8);
            this.imageView.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback9);
            // With a null InverseBindingListener the checked state only goes to mCallback15 and is
            // not written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback15, (androidx.databinding.InverseBindingListener)null);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both inputs take the same showPwd value.
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.secondInput, vmShowPwd);
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.thirdInput, vmShowPwd);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs for the verifyCode bit 0x4, a new vm or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerifyCode);
        }
        // 0x29 covers enable 0x8; one boolean drives both the enabled and the selected state of
        // the slot-2 view, so the two always match.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setEnabled(vmEnable);
            com.elvitec.tiyu.binding.ViewBinding.setSelectedState(this.mboundView2, vmEnable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackNotifyCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click = mClick;



        // A single read of mClick is used; with no handler the checked change is dropped. The
        // checkbox and its new state are passed on unchanged.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onProtocolCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Each copy of mClick and mVm is taken once before the switch, so a handler swapped by
     * setClick during the call is not half-seen; a null handler makes any click do nothing.
     */
    @Override
    public final void _internalCallbackNotifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.elvitec.tiyu.ui.viewmodel.RegisterViewModel vm = mVm;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click1 = mClick;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click2 = mClick;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click3 = mClick;
        // click != null
        boolean clickJavaLangObjectNull4 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click4 = mClick;
        // click != null
        boolean clickJavaLangObjectNull5 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click5 = mClick;
        // click != null
        boolean clickJavaLangObjectNull6 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click6 = mClick;
        // click != null
        boolean clickJavaLangObjectNull7 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click7 = mClick;
        // click != null
        boolean clickJavaLangObjectNull8 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.RegisterActivity.OnClickPoxy click8 = mClick;



        switch(sourceId) {
            case 8: {
                // click != null
                clickJavaLangObjectNull5 = (click5) != (null);
                if (clickJavaLangObjectNull5) {


                    click5.onCloseClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull6 = (click6) != (null);
                if (clickJavaLangObjectNull6) {


                    click6.onRegisterClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull7 = (click7) != (null);
                if (clickJavaLangObjectNull7) {


                    click7.onProtocolClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull8 = (click8) != (null);
                if (clickJavaLangObjectNull8) {


                    click8.onAgreementClick();
                }
                break;
            }
            // The image-view click passes the view model's current showPwd, read at click time;
            // nothing happens when vm is null, and this method does not change the value itself.
            case 3: {
                // click != null
                clickJavaLangObjectNull3 = (click3) != (null);
                // click != null
                clickJavaLangObjectNull4 = (click4) != (null);
                if (clickJavaLangObjectNull3 && clickJavaLangObjectNull4) {


                    // vm != null
                    boolean vmJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        click4.onPasswordVisibilityChanged(vm.isShowPwd());
                    }
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {


                    click1.onVerificationClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {


                    click2.onBackClick();
                }
                break;
            }
        }
    }
}
