/*
 * Wires the about-us screen's clicks through data binding. The short constructor has mapBindings
 * gather five views from the inflated tree. The long one casts them into fields, clears their
 * tags, creates two numbered click callbacks and calls invalidateAll. Setters and invalidateAll
 * set bits in mDirtyFlags under synchronized(this) and request a rebind; executeBindings takes and
 * clears the bits, and only the full-rebind bit 0x4 attaches the listeners. A tap then reaches
 * notifyClick, which forwards it to whatever proxy mClick holds at that moment.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.binding.ViewBinding;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.user.AboutUsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel;

/**
 * ActivityAboutUsBinding 的实现类。
 *
 * 继承链：ActivityAboutUsBinding → ViewDataBinding
 * 实现接口：OnClickListener.Listener
 *
 * 本类负责关于我们页面的 data binding：
 * 1. 监听 ViewModel 的字段变化（onVmChanged）。
 * 2. 在 executeBindings() 中设置点击监听。
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements OnClickListener.Listener {

    // ── region 固定字段 ──

    // 没有 include 布局，为空。
    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // 带 id 的控件在 bindings[] 中的下标。
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static { sViewsWithIds.put(R.id.tv_version, 3); sViewsWithIds.put(R.id.tv_version_code, 4); }

    // 脏标记：0x1 vm 字段变化，0x2 click 变化，0x4 全部重绑；非 0 时 executeBindings() 会执行。
    public long mDirtyFlags = -1L;

    // ── View 字段：在构造器里通过 bindings[idx] 赋值 ──

    @NonNull  public final LinearLayoutCompat rootLayout;   // 根节点
    @NonNull public final RelativeLayout versionLayout;

    // ── callbacks：点击监听 ──
    @Nullable public final View.OnClickListener   callbackOne;
    @Nullable public final View.OnClickListener   callbackTwo;

    // ── region 构造方法 ──
    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 and 4 are found through sViewsWithIds, and the next constructor reads 0 to 2 as
        // the root, title bar and version row; a count below 5 would put bindings[4] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
        // ↑ mapBindings 把 View 树中的控件填入 bindings[]，共 5 个
    }

    // ── region 核心构造方法：bindings 是 mapBindings() 填好的控件数组 ──
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
              (CommonTitleBar) bindings[1],        // ← titleBar
              (AppCompatTextView) bindings[3],         // ← tv_version
              (AppCompatTextView) bindings[4]          // ← tv_version_code
        );
        this.titleBar.setTag(null);                                           // 标题栏
        this.rootLayout = (LinearLayoutCompat) bindings[0]; this.rootLayout.setTag(null);  // 根节点
        this.versionLayout = (RelativeLayout) bindings[2]; this.versionLayout.setTag(null);
        setRootTag(root);
        // Each listener is built once and reused by every rebind; its id picks the case in
        // notifyClick.
        this.callbackOne = new OnClickListener(this, 1);
        this.callbackTwo = new OnClickListener(this, 2);
        // This replaces the initial -1 with 0x4 alone, so the first executeBindings pass attaches
        // both listeners.
        invalidateAll();                                                // 初始化：标记全部脏，触发一次 executeBindings()
    }

    /**
     * 统一点击分发。
     */
    @Override
    public final void notifyClick(int viewId, View view) {
        switch (viewId) { // 1 标题栏，2 versionLayout
            // mClick is copied to a local before the null check, so the check and the call use one
            // reference even if setClick runs meanwhile.
            case 1: { AboutUsActivity.AboutUsPoxy cl = mClick; if (cl != null) { cl.onBackClick(); } break; }
            case 2: { AboutUsActivity.AboutUsPoxy cl = mClick; if (cl != null) { cl.onRetryClick(); } break; }
        }
    }

    // ── region Bindable setter：标记脏后重绑 ──
    @Override
    public void setClick(@Nullable AboutUsActivity.AboutUsPoxy _click) {
        this.mClick = _click;                                   // 缓存点击代理，供 notifyClick() 读取
        // Bit 0x2 schedules a pass, but executeBindings does nothing for it; a new proxy still
        // takes effect because notifyClick reads mClick on each tap.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);                               // click 变量 id
        super.requestRebind();
    }

    /**
     * Only stores the model: it sets no dirty bit, sends no property notice and requests no
     * rebind.
     */
    public void setVm(@Nullable SettingViewModel _vm) { this.mVm = _vm; }

    public final boolean onVmChanged(SettingViewModel vm, int fieldId) {
        // Only the BR._all notice sets 0x1; any specific field id returns false and leaves the
        // flags alone.
        if (fieldId == com.elvitec.tiyu.BR._all) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    // ── region executeBindings ──

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a bit set by another thread from being lost
        // between the two steps.
        synchronized (this) {                       // 取出并清空脏标记
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 0x4, so the listeners are attached; a later
        // setClick yields 0x2, this test fails, and the listeners already set stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, callbackOne);
            this.versionLayout.setOnClickListener(this.callbackTwo);
        }
    }

    // ── region 生命周期方法：DataBinding 框架调用 ──

    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.elvitec.tiyu.BR.vm:     setVm((SettingViewModel) variable); break;
            case com.elvitec.tiyu.BR.click: setClick((AboutUsActivity.AboutUsPoxy) variable); break;
            default: variableSet = false;
        }
        return variableSet;
    }

    // 被观察的本地字段变化时调用；localFieldId 0 为 vm
    @Override public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 : return onVmChanged((SettingViewModel) observable, fieldId);
        }
        return false;
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; } return false;
    }

    @Override public void invalidateAll() {
        // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped; 0x4 alone covers all
        // the work executeBindings does.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }
}
