/*
 * Binds the change-password screen's views to a ChangePwdViewModel and a click proxy. setVm and
 * setClick store the variables and set bits in mDirtyFlags, and observed changes to the view
 * model's showPwd property arrive through onFieldChange and onChangeVm. executeBindings later
 * consumes the collected bits: it applies password visibility to the three edit fields and, on a
 * full invalidation, attaches the click listeners. Clicks on the back action, the visibility
 * toggle and the submit button come back through _internalCallbackOnClick, which reads mClick and
 * mVm at click time. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, indexes 0 to 6, into an array; with no id map and no
        // included layouts, every slot is found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is where setVm registers the view
        // model. Each array index is cast to the view type the matching base parameter expects, so
        // this order must follow the base constructor.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.titleBar.setTag(null);
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.visibilityToggle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        // Field initializers run after the super constructor, so mDirtyFlags is all ones when this
        // body starts; invalidateAll replaces that with only the 0x8 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits, which loses nothing because 0x8
                // passes both the 0xd and the 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit makes this true, including 0x2 from setClick, which changes no
            // view, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the view model; any other slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding to schedule a rebind; changes to any other property of the
     * view model return false and leave the flags untouched.
     */
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel Vm, int fieldId) {
        // field id 0: whole view model, 10: showPwd
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.showPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not set.
        boolean variableSet = true;
        // variable id 18: vm, 3: click
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.activity.user.ChangePwdActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel Vm) {
        // Registering slot 0 before storing the field moves the observer to the new view model, so
        // only the current one can mark showPwd dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        // The rebind is scheduled, not run here, so several setter calls in a row collapse into
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.activity.user.ChangePwdActivity.OnClickPoxy Click) {
        // mClick is read only when a click arrives, so its 0x2 bit causes no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits another thread sets during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsShowPwd = false;
        com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a new view model, a showPwd change or a full
        // invalidation. Example: after only setClick, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so
        // neither the read nor the visibility update runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, vmIsShowPwd stays false and all three fields are set to
                // not visible.
                if (vm != null) {
                    // read vm.isShowPwd()
                    vmIsShowPwd = vm.isShowPwd();
                }
        }
        // Listeners are attached only on a full invalidation; because they read mClick and mVm at
        // click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback1);
            this.visibilityToggle.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.oldPasswordEdit, vmIsShowPwd);
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.newPasswordEdit, vmIsShowPwd);
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.confirmPasswordEdit, vmIsShowPwd);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read once on entry; cases 1 and 3 read mClick again, while case 2
        // uses these copies.
        com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel vm = mVm;
        // vm.isShowPwd()
        boolean vmIsShowPwd = false;
        boolean clickJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        boolean clickJavaLangObjectNull2 = false;
        // click
        com.elvitec.tiyu.ui.activity.user.ChangePwdActivity.OnClickPoxy click = mClick;



        switch(sourceId) {
            // Submit button; the click is ignored while no proxy is set.
            case 3: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    //click.onSubmitClick()
                    click.onSubmitClick();
                }
                break;
            }
            // Title bar back action; the click is ignored while mClick is null.
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    //click.onBackClick()
                    click.onBackClick();
                }
                break;
            }
            // The handler receives the current showPwd value, not a flipped one, and runs only
            // when both the proxy and the view model are non-null.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {
                    if (vmJavaLangObjectNull) {


                        // vm.isShowPwd()
                        vmIsShowPwd = vm.isShowPwd();

                        // click.onPwdVisibilityToggle(vm.isShowPwd())
                        click.onPwdVisibilityToggle(vmIsShowPwd);
                    }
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
        flag 2 (0x4L): vm.showPwd
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
