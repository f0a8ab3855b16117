/*
 * Binds the change-name screen's back and submit taps to a click proxy. mapBindings gathers four
 * views. The constructor stores the title bar and nickname field through the base class, keeps the
 * root and submit button itself, clears their tags, creates callbacks 1 and 2 and calls
 * invalidateAll. executeBindings attaches the listeners only when the 0x4 bit is set, and
 * notifyClick forwards each tap to onBackClick or onSubmitClick on the proxy that mClick holds at
 * that moment.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.binding.ViewBinding;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.user.ChangeNameActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding implements OnClickListener.Listener {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the nickname field is found by id, at slot 3; slots 0 to 2 are read as the root, title
     * bar and submit button.
     */
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.et_nick_name, 3); }

    // 脏标记：0x1 vm 字段变化，0x2 click 变化，0x4 全部重绑
    public long mDirtyFlags = -1L;

    // ── View 字段 ──
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final AppCompatButton   submitButton; // 提交

    // ── callbacks ──
    @Nullable public final View.OnClickListener callbackTwo; // submitButton 提交
    @Nullable public final View.OnClickListener callbackOne; // 标题栏

    // ── 构造 ──
    public ActivityChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, since bindings[3] is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public ActivityChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
              (CommonTitleBar) bindings[1],
              (AppCompatEditText) bindings[3]
        );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0]; this.rootLayout.setTag(null);
        this.submitButton = (AppCompatButton) bindings[2]; this.submitButton.setTag(null);
        setRootTag(root);
        // Creation order does not matter; the id, not the field, picks the notifyClick case.
        this.callbackTwo = new OnClickListener(this, 2);
        this.callbackOne = new OnClickListener(this, 1);
        invalidateAll();
    }

    // ── 统一点击分发 ──
    @Override
    public final void notifyClick(int viewId, View view) {
        switch (viewId) { // 1 标题栏，2 提交
            // Copying mClick to a local keeps the null check and the call on the same proxy.
            case 1: { ChangeNameActivity.ChangeNamePoxy cl = mClick; if (cl != null) { cl.onBackClick(); } break; }
            case 2: { ChangeNameActivity.ChangeNamePoxy cl = mClick; if (cl != null) { cl.onSubmitClick(); } break; }
        }
    }

    // ── Bindable setter ──
    @Override
    public void setClick(@Nullable ChangeNameActivity.ChangeNamePoxy _click) {
        // Bit 0x2 schedules a pass that executeBindings ignores; notifyClick reads mClick on each
        // tap, so the new proxy applies at once.
        this.mClick = _click; synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click); super.requestRebind();
    }
    /**
     * Stores the model only; no dirty bit or rebind follows.
     */
    @Override public void setVm(@Nullable UserViewModel _vm) { this.mVm = _vm; }

    // ── executeBindings ──
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share one lock so a bit set by another thread is not lost between them.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        // Example: 0x4 from invalidateAll attaches both listeners; 0x2 alone from setClick skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, callbackOne);
            this.submitButton.setOnClickListener(this.callbackTwo);
        }
    }

    // ── setVariable ──
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.elvitec.tiyu.BR.vm:      setVm((UserViewModel) variable); break;
            case com.elvitec.tiyu.BR.click:   setClick((ChangeNameActivity.ChangeNamePoxy) variable); break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // ── onFieldChange ──
    @Override public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) { case 0: return onVmChanged((UserViewModel) observable, fieldId); }
        return false;
    }
    public final boolean onVmChanged(UserViewModel vm, int fieldId) {
        // Only a BR._all notice sets 0x1; specific field ids return false.
        if (fieldId == com.elvitec.tiyu.BR._all) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    // ── lifecycle ──
    @Override public boolean hasPendingBindings() { synchronized (this) { if (mDirtyFlags != 0) return true; } return false; }
    /**
     * Overwrites the flags with 0x4, dropping 0x1 or 0x2, which executeBindings would not act on.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x4L; } requestRebind(); }
}
