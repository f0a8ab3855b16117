/*
 * Binds the login layout into 15 slots and wires seven click callbacks, each with its own id, back
 * into notifyClick, which forwards them to the click proxy. setVm registers the LoginViewModel as
 * local field 0, so its property changes reach onVmChanged, which turns each property id into one
 * bit of mDirtyFlags. executeBindings snapshots and clears those bits and reads only the
 * view-model values they call for. It then sets the submit button text, switches two view pairs
 * with setGone, applies password visibility, and drives mboundView7's text, enabled and selected
 * state. Listeners are attached only on the invalidate-all pass.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only et_phone and et_sms_code are found by id. Every other slot from 0 to 12 is a tagged
        // view whose tag the constructor clears.
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_sms_code, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views that take binding expressions but have no id are kept as mboundView fields named after
     * their slot index.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: submitButton 10, titleBar 1, etPwd 3, etPhone 13, etSmsCode 14,
        // ivShowPwd 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            );
        // Each tagged view has its tag cleared after it is taken from the slot array. etPhone and
        // etSmsCode were matched by id, and their tags are not cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.etPwd.setTag(null);
        this.submitButton.setTag(null);
        this.titleBar.setTag(null);
        this.ivShowPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 7);
        mCallback20 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 1);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 5);
        // Replaces the initial -1 flags with the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit rereads every
                // value and attaches the listeners.
                mDirtyFlags = 0x40L;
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
            setVm((com.elvitec.tiyu.ui.viewmodel.LoginViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.LoginActivity.OnClickPoxy) variable);
        }
        else {
            // Ids other than vm and click return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.LoginActivity.OnClickPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies outside every executeBindings mask, so replacing the proxy triggers a pass
            // that updates no view; clicks pick up the new proxy through mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.LoginViewModel Vm) {
        // updateRegistration moves the change listener on local field 0 to the new view model, or
        // drops it on null. Later property notifications then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is in every value mask, so swapping the view model rereads all five
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.elvitec.tiyu.ui.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(com.elvitec.tiyu.ui.viewmodel.LoginViewModel Vm, int fieldId) {
        // Returning true tells the framework a rebind is needed. Ids other than these five return
        // false and set no bit.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.versify) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.showPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.verifyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The snapshot and clear happen under the lock, so bits set while binding runs are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmGetLoginType = null;
        boolean vmIsShowPwd = false;
        boolean vmIsEnable = false;
        boolean vmIsVersify = false;
        boolean vmIsVersifyBoolean = false;
        java.lang.String vmGetVerifyCode = null;
        com.elvitec.tiyu.ui.viewmodel.LoginViewModel vm = mVm;

        // 0x7d is the union of the value masks 0x41, 0x45, 0x49, 0x51 and 0x61. When only the
        // click bit 0x2 is set, no value is read.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each read is guarded by vm 0x1, invalidate-all 0x40 and that property's own bit, and
            // is skipped when vm is null, leaving the default.
            if ((dirtyFlags & 0x61L) != 0 && vm != null) {
                    // read vm.enable
                    vmIsEnable = vm.isEnable();
            }
            // Example: a verifyCode change alone sets 0x10, which matches 0x51 but not 0x61, 0x49,
            // 0x41 or 0x45. Only getVerifyCode is read, and only mboundView7's text is updated.
            if ((dirtyFlags & 0x51L) != 0 && vm != null) {
                    // read vm.verifyCode
                    vmGetVerifyCode = vm.getVerifyCode();
            }
            if ((dirtyFlags & 0x49L) != 0 && vm != null) {
                    // read vm.showPwd
                    vmIsShowPwd = vm.isShowPwd();
            }
            // loginType has no property bit of its own, so the submit button text refreshes only
            // when the view model is replaced, reports BR._all, or everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0 && vm != null) {
                    // read vm.loginType
                    vmGetLoginType = vm.getLoginType();
            }
            // Unlike the other reads, the negation runs even when vm is null, so a missing view
            // model gives vmIsVersify false and vmIsVersifyBoolean true.
            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    // read vm.versify
                    vmIsVersify = vm.isVersify();
                }

                    // read !vm.versify
                    vmIsVersifyBoolean = !vmIsVersify;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, vmGetLoginType);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // mboundView2 and mboundView5 get the negated flag, while mboundView6 and mboundView8
            // get the plain one, so the two pairs always receive opposite values.
            com.elvitec.tiyu.binding.ViewBinding.setGone(this.mboundView2, vmIsVersifyBoolean);
            com.elvitec.tiyu.binding.ViewBinding.setGone(this.mboundView5, vmIsVersifyBoolean);
            com.elvitec.tiyu.binding.ViewBinding.setGone(this.mboundView6, vmIsVersify);
            com.elvitec.tiyu.binding.ViewBinding.setGone(this.mboundView8, vmIsVersify);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Seven listeners are attached. The back action goes through the title bar adapter
            // rather than setOnClickListener.
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
            this.mboundView9.setOnClickListener(mCallback21);
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback22);
            this.ivShowPwd.setOnClickListener(mCallback23);
            this.submitButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // showPwd is applied to etPwd (slot 3).
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.etPwd, vmIsShowPwd);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGetVerifyCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Enabled and selected state both follow vm.enable; setEnabled(false) also stops
            // mboundView7 from taking clicks.
            this.mboundView7.setEnabled(vmIsEnable);
            com.elvitec.tiyu.binding.ViewBinding.setSelectedState(this.mboundView7, vmIsEnable);
        }
    }
    // callback impls
    @Override
    public final void notifyClick(int id, View view) {
        // localize variables for thread safety
        // vm.showPwd
        boolean vmIsShowPwd = false;
        // vm
        com.elvitec.tiyu.ui.viewmodel.LoginViewModel vm = mVm;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.activity.user.LoginActivity.OnClickPoxy click = mClick;



        // Every case first checks that a proxy is set. Case 2 also needs the view model, because
        // it passes the current showPwd value, so with no view model that tap is ignored.
        switch(id) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if ((clickJavaLangObjectNull) && (vmJavaLangObjectNull)) {



                    // read vm.showPwd
                    vmIsShowPwd = vm.isShowPwd();

                    click.onPasswordToggle(vmIsShowPwd);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getVerification();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoginClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoginTypeSwitch();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onRegisterClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onVerifyPhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): vm.versify
        flag 3 (0x8L): vm.showPwd
        flag 4 (0x10L): vm.verifyCode
        flag 5 (0x20L): vm.enable
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
