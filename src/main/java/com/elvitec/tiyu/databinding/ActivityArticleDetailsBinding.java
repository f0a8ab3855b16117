/*
 * Defines the article-detail screen binding. It exposes the title bar, recommendation list, title,
 * author and date texts, like and read-count texts and a WebView, plus bindable vm and click
 * variables. A subclass supplies the views and implements both setters.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel;

/** 文章详情 */
public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {

    // ── region Bindable 字段 ──

    @Bindable public ArticleDetailsViewModel                  mVm;
    /**
     * Dispatch: id 1 calls onBack(), id 2 (readCountText) calls onDislike(), and id 3 (likeText) calls onLike();
     * while it is null, clicks are ignored.
     */
    @Bindable public ArticleDetailsActivity.ArticleDetailsPoxy mClick;

    // ── region View 字段：直接持有已 inflate 的 View 引用 ──

    @NonNull public final CommonTitleBar          titleBar;       // 标题栏
    @NonNull public final RecyclerView            recommendList;  // rv_article_recommend
    @NonNull public final AppCompatTextView       authorText;     // tv_article_auth
    @NonNull public final AppCompatTextView       dateText;       // tv_article_date
    @NonNull public final AppCompatTextView       titleText;      // tv_article_title
    @NonNull public final AppCompatTextView       likeText;
    @NonNull public final AppCompatTextView       readCountText;
    @NonNull public final WebView                 webview;

    /**
     * Parameters are positional: the subclass passes bindings entries in this exact order, so
     * reordering them would put views into the wrong fields.
     */
    public ActivityArticleDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CommonTitleBar titleBar,
            RecyclerView recommendList,
            AppCompatTextView authorText,
            AppCompatTextView dateText,
            AppCompatTextView titleText,
            AppCompatTextView likeArticle,
            AppCompatTextView likeText,
            AppCompatTextView readCountText,
            WebView contentWebView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar       = titleBar;
        this.recommendList  = recommendList;
        this.authorText     = authorText;
        this.dateText       = dateText;
        this.titleText      = titleText;
        this.likeText       = likeText;
        this.readCountText  = readCountText;
        this.webview = contentWebView;
    }

    /**
     * Both setters are abstract so the subclass decides which change marks dirty bits and requests
     * a rebind.
     */
    public abstract void setClick(@Nullable ArticleDetailsActivity.ArticleDetailsPoxy click);
    public abstract void setVm(@Nullable ArticleDetailsViewModel vm);

    /**
     * Returns the stored field as is, which may be null.
     */
    @Nullable
    public ArticleDetailsViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ArticleDetailsActivity.ArticleDetailsPoxy getClick() {
        return mClick;
    }
}
