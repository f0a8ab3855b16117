/*
 * Declares the live screen's binding contract. The constructor receives every located view and
 * stores it in a final field, several of them under names that differ from the parameter.
 * Subclasses implement setVm and setClick to store the view model and click handler, and the
 * getters return what was last stored.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.live.LiveActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.view.NoScrollViewPager;
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**直播界面*/
public abstract class ActivityLiveBinding extends ViewDataBinding {

    public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clLayout, CommonTitleBar titleBar,
                                  ImageView ivCover, AppCompatImageView ivShare, AppCompatImageView ivFollow, ImageView ivLive, MagicIndicator magicIndicator,
                                  AppCompatTextView tvTitle, AppCompatTextView tvTime, AppCompatImageView ivMore, AppCompatTextView nsHomeContent,
                                  AppCompatTextView tvCount, AppCompatTextView tvHomeScore, AppCompatTextView tvMatchStatus, AppCompatTextView tvOnline,
                                  NoScrollViewPager vpLive, WebView webView) {
        // Passes the observable field count straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        // The clRoot and clLayout parameters are exposed as layoutRoot and layoutContent.
        this.layoutRoot = clRoot;
        this.layoutContent = clLayout;
        this.titleBar = titleBar;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.ivFollow = ivFollow;
        this.ivLive = ivLive;
        this.magicIndicator = magicIndicator;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        // The view passed as ivMore is exposed as backImage.
        this.backImage = ivMore;
        this.tvCount = tvCount;
        this.tvHomeScore = tvHomeScore;
        // tvMatchStatus is stored as tvStatus.
        this.tvStatus = tvMatchStatus;
        // tvName receives the same view as tvTitle, so both fields refer to one TextView, and text
        // set through either shows on it.
        this.tvName = tvTitle;
        this.tvOnline = tvOnline;
        // vpLive is exposed as viewPager.
        this.viewPager = vpLive;
        this.webView = webView;
    }
    // variables
    @Bindable
    public LiveViewModel mVm;
    /**
     * Null until setClick stores a handler.
     */
    @Bindable
    public LiveActivity.LivePoxy mClick;

    public abstract void setVm(@Nullable LiveViewModel Vm);
    public abstract void setClick(@Nullable LiveActivity.LivePoxy Click);
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutContent;
    // views
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivFollow;
    @NonNull
    public final ImageView ivLive;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTime;
    /**
     * Holds the view passed in as ivMore.
     */
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvHomeScore;
    @NonNull
    public final AppCompatTextView tvStatus;
    /**
     * Refers to the same object as tvTitle.
     */
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvOnline;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final WebView webView;

    @Nullable
    public LiveViewModel getVm() {
        return mVm;
    }

    @Nullable
    public LiveActivity.LivePoxy getClick() {
        return mClick;
    }
}
