/*
 * Binds the article-detail screen's three clickable views to a click proxy. The short constructor
 * has mapBindings collect ten views. The long one hands nine to the base class, keeps the root
 * itself, clears tags on the four tagged views, builds callbacks with ids 1 to 3 and calls
 * invalidateAll. Dirty bits in mDirtyFlags, set and cleared under synchronized(this), decide what
 * executeBindings does, and only 0x4 attaches listeners. notifyClick then maps each id to onBack,
 * onDislike or onLike on the current mClick.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.binding.ViewBinding;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding implements OnClickListener.Listener {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six id-located views take slots 4 to 9; slots 0 to 3 are the tagged views read back in the
     * constructor.
     */
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.tv_article_title, 4);sViewsWithIds.put(R.id.tv_article_auth, 5);sViewsWithIds.put(R.id.tv_article_date, 6);sViewsWithIds.put(R.id.webview, 7);sViewsWithIds.put(R.id.tv_like_article, 8);sViewsWithIds.put(R.id.rv_article_recommend, 9); }

    // 脏标记：0x1 vm 字段变化，0x2 click 变化，0x4 全部重绑
    public long mDirtyFlags = -1L;

    // ── View 字段 ──
    @NonNull public final LinearLayoutCompat rootLayout;

    // ── callbacks ──
    @Nullable public final View.OnClickListener callbackThree; // likeText
    @Nullable public final View.OnClickListener callbackOne;   // 标题栏
    @Nullable public final View.OnClickListener callbackTwo;   // readCountText

    // ── 构造 ──
    public ActivityArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index read below is bindings[9]; a smaller count would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    public ActivityArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8 goes to
        // the likeArticle parameter, slot 3 to likeText and slot 2 to readCountText.
        super(bindingComponent, root, 1,
              (CommonTitleBar) bindings[1],
              (RecyclerView) bindings[9],
              (AppCompatTextView) bindings[5],
              (AppCompatTextView) bindings[6],
              (AppCompatTextView) bindings[4],
              (AppCompatTextView) bindings[8],
              (AppCompatTextView) bindings[3],
              (AppCompatTextView) bindings[2],
              (WebView) bindings[7]
        );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0]; this.rootLayout.setTag(null);
        this.likeText.setTag(null);
        this.readCountText.setTag(null);
        setRootTag(root);
        this.callbackOne   = new OnClickListener(this, 1);
        this.callbackTwo   = new OnClickListener(this, 2);
        // Callbacks are built once and reused; the number each carries is the case notifyClick
        // runs.
        this.callbackThree = new OnClickListener(this, 3);
        invalidateAll();
    }

    // ── 统一点击分发 ──
    @Override
    public final void notifyClick(int viewId, View view) {
        switch (viewId) { // 1 标题栏，2 readCountText，3 likeText
            // Each case copies mClick to a local first, so the null check and the call see the
            // same proxy.
            case 1: { ArticleDetailsActivity.ArticleDetailsPoxy cl = mClick; if (cl != null) { cl.onBack(); } break; }
            // Id 2 calls onDislike() and id 3 calls onLike().
            case 2: { ArticleDetailsActivity.ArticleDetailsPoxy cl = mClick; if (cl != null) { cl.onDislike(); } break; }
            case 3: { ArticleDetailsActivity.ArticleDetailsPoxy cl = mClick; if (cl != null) { cl.onLike(); } break; }
        }
    }

    // ── Bindable setter ──
    @Override
    public void setClick(@Nullable ArticleDetailsActivity.ArticleDetailsPoxy _click) {
        // Bit 0x2 requests a pass that executeBindings ignores; the new proxy works anyway because
        // notifyClick reads mClick on each tap.
        this.mClick = _click; synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click); super.requestRebind();
    }
    /**
     * Only stores the model; with no dirty bit or rebind request, it never causes an
     * executeBindings pass.
     */
    @Override public void setVm(@Nullable ArticleDetailsViewModel _vm) { this.mVm = _vm; }

    // ── executeBindings ──
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock keeps a concurrently set bit from being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        // Example: construction leaves 0x4, so all three listeners attach; a later setClick leaves
        // only 0x2, the test fails and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setOnBackClick(this.titleBar, callbackOne);
            this.likeText.setOnClickListener(this.callbackThree);
            this.readCountText.setOnClickListener(this.callbackTwo);
        }
    }

    // ── setVariable ──
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.elvitec.tiyu.BR.vm:      setVm((ArticleDetailsViewModel) variable); break;
            case com.elvitec.tiyu.BR.click:   setClick((ArticleDetailsActivity.ArticleDetailsPoxy) variable); break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // ── onFieldChange ──
    @Override public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) { case 0: return onVmChanged((ArticleDetailsViewModel) observable, fieldId); }
        return false;
    }
    public final boolean onVmChanged(ArticleDetailsViewModel vm, int fieldId) {
        // Only the BR._all notice marks 0x1 and returns true; specific field ids return false.
        if (fieldId == com.elvitec.tiyu.BR._all) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    // ── lifecycle ──
    @Override public boolean hasPendingBindings() { synchronized (this) { if (mDirtyFlags != 0) return true; } return false; }
    /**
     * Assigns 0x4 outright, dropping any pending 0x1 or 0x2, which add nothing to executeBindings.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x4L; } requestRebind(); }
}
