/*
 * Binds the suggestions screen layout to a SuggestionsActivity.SuggestionsPoxy handler and keeps a
 * UserViewModel reference. The constructor locates four views, finding the edit text by id through
 * sViewsWithIds, wraps two click callbacks and requests a full rebind. executeBindings attaches
 * the back and submit listeners only when the full-rebind bit is set. Clicks route through
 * _internalCallbackOnClick, which reads the current handler at click time, so a new handler from
 * setClick needs no view update to take effect.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

public class ActivitySuggestionsBindingImpl extends ActivitySuggestionsBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        // Maps R.id.fjedt_suggestions to slot 3, so mapBindings finds the edit text by id while
        // the root, title bar and button are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fjedt_suggestions, 3);
    }

    public ActivitySuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title bar, 2 the submit button and 3 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the vm slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvitec.tiyu.ui.view.CommonTitleBar) bindings[1]
            , (com.elvitec.tiyu.ui.view.FJEditTextCount) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4, the one bit executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((UserViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((SuggestionsActivity.SuggestionsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserViewModel Vm) {
        // Stores the reference without registering it, setting a dirty bit or requesting a rebind;
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable SuggestionsActivity.SuggestionsPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this rebind changes no view; the
            // handler matters only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((UserViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(UserViewModel Vm, int fieldId) {
        // Bit 0x1 set here for _all is not tested in executeBindings either.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is present, that is after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvitec.tiyu.binding.ViewBinding.setOnBackClick(this.titleBar, mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SuggestionsActivity.SuggestionsPoxy click = mClick;
        // The local copy keeps the null check and the call on the same reference; a null handler
        // makes both clicks no-ops.
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.close();
                }
                break;
            case 2:
                if (click != null) {
                    click.submit();
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
