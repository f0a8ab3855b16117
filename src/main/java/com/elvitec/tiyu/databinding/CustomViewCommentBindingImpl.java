/*
 * Binds a comment panel layout that declares no variables: it resolves thirteen views from the
 * inflated root, keeps the root LinearLayoutCompat and schedules one binding pass. setVariable,
 * onFieldChange and executeBindings do no view work, so the dirty flag only tracks whether that
 * pass is still pending. The views themselves reach the base class as its public fields.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

public class CustomViewCommentBindingImpl extends CustomViewCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 12; for example R.id.edit_text goes to slot 8, which the constructor
        // passes as etComment, and R.id.srefresh_layout to slot 5, passed as refreshLayout.
        sViewsWithIds.put(R.id.view_flag, 1);
        sViewsWithIds.put(R.id.tv_comment_count, 2);
        sViewsWithIds.put(R.id.panel_switch_layout, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.srefresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.llayout_et, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.img_emotion, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
        sViewsWithIds.put(R.id.panel_container, 11);
        sViewsWithIds.put(R.id.panel_emotion, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public CustomViewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CustomViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException; zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[11]
            , (com.effective.android.panel.view.panel.PanelView) bindings[12]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[3]
            , (com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root view, so rootLayout and root refer to the same view.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound values, a pass only clears the flags, which makes hasPendingBindings false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
