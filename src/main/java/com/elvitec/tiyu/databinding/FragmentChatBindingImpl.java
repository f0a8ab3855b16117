/*
 * Connects a chat layout of nine views to FragmentChatBinding and routes clicks on its two text
 * views to the bound click handler. The constructor maps the views, creates two click listeners
 * that call back into this object with ids 1 and 2, and requests a full rebind. When the
 * full-rebind bit is set, executeBindings attaches those listeners. A click reaches
 * _internalCallbackOnClick, which reads mClick at that moment and calls onScrollToBottomClick or
 * onSendClick, doing nothing if no handler is set.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;

public class FragmentChatBindingImpl extends FragmentChatBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs fill slots 3 to 8; slots 0 to 2 (the PanelSwitchLayout root and the label and
        // caption views) have no entry and are read from the array directly.
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.img_emotion, 6);
        sViewsWithIds.put(R.id.panel_container, 7);
        sViewsWithIds.put(R.id.panel_emotion, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as panelSwitchLayout; the literal 1 reserves the
        // one observable slot, used for the vm.
        super(bindingComponent, root, 1
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[7]
            , (com.effective.android.panel.view.panel.PanelView) bindings[8]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[0]
            , (com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.panelSwitchLayout.setTag(null);
        this.label.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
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
        // 18: vm, 3: click
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((com.elvitec.tiyu.ui.viewmodel.ChatViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((com.elvitec.tiyu.ui.fragment.live.ChatFragment.ChatPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.live.ChatFragment.ChatPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, e.g. 0 becomes 0x2; executeBindings tests only 0x4, so a new handler
            // does not reattach listeners, and none is needed because the callbacks read mClick
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the click property changed, then schedules a rebind
        // pass.
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.elvitec.tiyu.ui.viewmodel.ChatViewModel Vm) {
        // Stores the view model only; no dirty bit is set and no rebind is scheduled.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.elvitec.tiyu.ui.viewmodel.ChatViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(com.elvitec.tiyu.ui.viewmodel.ChatViewModel Vm, int fieldId) {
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
        // Snapshot and clear under the lock so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind (0x4), which the constructor triggers; a pass
        // with only 0x1 or 0x2 set, e.g. flags 0x2, leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.label.setOnClickListener(mCallback1);
            this.caption.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.elvitec.tiyu.ui.fragment.live.ChatFragment.ChatPoxy click = mClick;



        // Source id 1 comes from the label's listener and 2 from the caption's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped silently.
                if (clickJavaLangObjectNull) {




                    click.onScrollToBottomClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSendClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L vm changed, 0x2L click changed, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
