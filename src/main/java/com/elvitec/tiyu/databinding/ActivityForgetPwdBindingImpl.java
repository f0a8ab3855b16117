/*
 * Implements the forget-password binding. The constructor pulls the views from the array built by
 * mapBindings, creates three click callbacks with ids 1 to 3, and forces a full first bind. The
 * view model is registered as observable field 0, so its whole-object and showPwd changes arrive
 * through onFieldChange and set dirty bits. executeBindings reads those bits once, re-reads
 * isShowPwd and pushes it into the password field, and attaches the three listeners only on a full
 * invalidate. Taps land in notifyClick, which dispatches by callback id to the handler from
 * setClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.ui.activity.user.ForgetPwdActivity;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the confirm field is found by its id. Slots 1 to 4 are filled by mapBindings from
        // layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.et_pwd_confirm, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views were located by; etPwdConfirm was found by id, so its tag is
        // left alone.
        this.titleBar.setTag(null);
        this.etPwd.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.btnSubmit.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches listeners, and it is also inside mask 0xd, so
                // the first bind does both jobs.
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
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((ForgetPwdActivity.OnClickPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel Vm) {
        // Registers the new view model as local field 0 in place of the old one, so its
        // notifications reach onFieldChange; passing null just unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside mask 0xd, so a new view model causes showPwd to be re-read on the
            // next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ForgetPwdActivity.OnClickPoxy Click) {
        // Bit 0x2 is outside both masks tested in executeBindings, because the handler is read
        // only when a click happens.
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
                return onChangeVm((com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel Vm, int fieldId) {
        // A whole-object notification marks the view model dirty (0x1), and a showPwd change marks
        // 0x4. Any other property returns false and causes no rebind.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets notifications that arrive during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel vm = mVm;
        // field vm.showPwd
        boolean vmShowPwd = false;

        // 0xd is 0x1 | 0x4 | 0x8: a new view model, a showPwd change, or a full invalidate.
        // Example: a showPwd notification leaves 0x4, so 0x4 & 0xd = 0x4 and the value is re-read,
        // while 0x4 & 0x8 = 0 skips the listener setup.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, the field is bound as if showPwd were false.
                if (vm != null) {
                    // read vm.showPwd
                    vmShowPwd = vm.isShowPwd();
                }
        }
        // The listeners stay attached across binds and only forward to whatever mClick holds at
        // click time, so they need binding just once.
        if ((dirtyFlags & 0x8L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, this.mCallback1);
            this.btnSubmit.setOnClickListener(this.mCallback3);
            this.tvResult.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the value pushed here is the one just read,
            // or false when there is no view model.
            com.elvitec.tiyu.binding.ViewBinding.setPasswordVisible(this.etPwd, vmShowPwd);
        }
    }
    // callback impls
    @Override
    public final void notifyClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Back action from the title bar; it is ignored while no handler is set.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                ForgetPwdActivity.OnClickPoxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // vm
                com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel vm = mVm;
                // click
                ForgetPwdActivity.OnClickPoxy click = mClick;



                // Both the handler and the view model must be present. The current showPwd value
                // is passed unchanged, and the handler decides what to do with it.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        click.onPasswordVisibilityChanged(vm.isShowPwd());
                    }
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                ForgetPwdActivity.OnClickPoxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // Submit does nothing while no handler is set.
                if (clickJavaLangObjectNull) {


                    click.onSubmitClick();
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
        flag 3 (0x8L): null
    flag mapping end*/
}
