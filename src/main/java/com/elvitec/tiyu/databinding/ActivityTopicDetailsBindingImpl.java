/*
 * Binds the topic-details layout. It locates the views with mapBindings, then wires the title
 * bar's back action and the send button to two click callbacks. Pending work is tracked as bits in
 * mDirtyFlags. The constructor calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, and attaches the
 * listeners only if 0x4 was set. Clicks are routed through _internalCallbackOnClick, which reads
 * mClick at click time, so replacing the handler never requires the listeners to be attached
 * again.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.elvitec.tiyu.R;
import com.elvitec.tiyu.binding.ViewBinding;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity;
import com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to indices in the 11-entry array from mapBindings. Indices 0 to 2 (root,
     * title bar and send button) are not listed here; those views have their tags cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Bits: 0x1 view model fully changed, 0x2 click handler set, 0x4 full rebind. The start value
     * of -1 makes hasPendingBindings true until the constructor's invalidateAll narrows the flags
     * to 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback0;

    static {
        sViewsWithIds.put(R.id.panel_switch_layout, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_topic_details, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.img_emotion, 8);
        sViewsWithIds.put(R.id.panel_container, 9);
        sViewsWithIds.put(R.id.panel_emotion, 10);
    }

    public ActivityTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10; 10 is the highest index registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityTopicDetailsBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The 1 reserves one observable slot. Slot 0 is the one onFieldChange sends to onVmChange.
        super(bindingComponent, root, 1, (CommonTitleBar) bindings[1],
                (LinearContentContainer) bindings[4],
                (AppCompatEditText) bindings[7],
                (AppCompatImageButton) bindings[8],
                (PanelContainer) bindings[9],
                (PanelView) bindings[10],
                (PanelSwitchLayout) bindings[3],
                (SmartRefreshLayout) bindings[5],
                (AutoHidePanelRecyclerView) bindings[6],
                (AppCompatTextView) bindings[2]
                );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are replaced by the single full-rebind
                // bit; executeBindings checks only 0x4 in any case.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm or click returns false, which tells the caller this layout has no
        // such variable.
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((TopDetailsViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((TopicDetailsActivity.TopicDetailsPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TopDetailsViewModel Vm) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable TopicDetailsActivity.TopicDetailsPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 causes a rebind pass, but executeBindings acts only on 0x4, so no view
            // changes. The new handler takes effect because the callbacks read mClick on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; changes reported for any other slot return
                // false.
                return onVmChange((TopDetailsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChange(TopDetailsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes the base class
        // schedule a rebind, while any specific property id returns false.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                    // Done once per full invalidation; the listener objects are final, so they
                    // never need replacing.
                    ViewBinding.setOnBackClick(this.titleBar, this.mCallback0);
                    this.tvSend.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        TopicDetailsActivity.TopicDetailsPoxy clickListener = mClick;



        // sourceId matches the number each OnClickListener got in the constructor; any other value
        // does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onBackClick();
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onSendClick();
                }
                break;
            }
        }
    }
}
