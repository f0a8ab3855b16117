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

import com.elvitec.tiyu.ui.activity.live.LiveNewActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel;

/**
 * Base binding for the newer live screen: the live animation page over a web view, the static
 * match header shown when there is no animation, and the match data web page below.
 */
public abstract class ActivityLiveNewBinding extends ViewDataBinding {
  /**
   * Fields carry the names the activity reads, while the constructor parameters carry the layout's
   * view ids. Each field is paired with one parameter in the constructor.
   */
  @NonNull
  public final ConstraintLayout activityMatchDetails;

  @NonNull
  public final ConstraintLayout live;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The view the activity pads under the status bar and shows only while the animation plays.
   * The layout has no separate background view, so it is the title bar.
   */
  @NonNull
  public final View imgBg;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final AppCompatImageView imgAwayLogo;

  @NonNull
  public final AppCompatImageView imgHomeLogo;

  @NonNull
  public final AppCompatTextView tvAwayName;

  /**
   * The away score; the activity only hides it.
   */
  @NonNull
  public final AppCompatTextView tvHomeError;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  /**
   * Shows the match status text.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Shows the match time.
   */
  @NonNull
  public final AppCompatTextView tvRunTime;

  @NonNull
  public final View matchLoading;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewMatch;

  /**
   * Null until a handler is set; getClick returns it unchanged.
   */
  @Bindable
  public LiveNewActivity.LivePoxy mClick;

  @Bindable
  public LiveViewModel mVm;

  /**
   * The views arrive in layout order under their view ids. Reordering or renaming parameters must
   * keep each field paired with the same view below.
   */
  public ActivityLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutMatch, ConstraintLayout clayoutMatchAnim, CommonTitleBar titleBar,
      ImageView imgAnim, AppCompatImageView imgAwayLogo, AppCompatImageView imgHomeLogo,
      AppCompatTextView tvAwayName, AppCompatTextView tvAwayScore, AppCompatTextView tvCenter,
      AppCompatTextView tvHomeName, AppCompatTextView tvHomeScore,
      AppCompatTextView tvMatchStatus, AppCompatTextView tvMatchTime, View viewLoading,
      WebView webview, WebView webviewMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMatchDetails = clayoutMatch;
    this.live = clayoutMatchAnim;
    this.titleBar = titleBar;
    // imgBg and titleBar are one view, so any padding or visibility set through imgBg lands on the
    // title bar too.
    this.imgBg = titleBar;
    this.imgLoading = imgAnim;
    this.imgAwayLogo = imgAwayLogo;
    this.imgHomeLogo = imgHomeLogo;
    this.tvAwayName = tvAwayName;
    // The home-named field receives the away score view.
    this.tvHomeError = tvAwayScore;
    this.tvCenter = tvCenter;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    // The status view goes to tvTime and the time view to tvRunTime, crosswise to what the names
    // suggest.
    this.tvTime = tvMatchStatus;
    this.tvRunTime = tvMatchTime;
    this.matchLoading = viewLoading;
    this.webview = webview;
    this.webviewMatch = webviewMatch;
  }

  /**
   * The layout-specific subclass implements this; getClick reads mClick back.
   */
  public abstract void setClick(@Nullable LiveNewActivity.LivePoxy click);

  @Nullable
  public LiveNewActivity.LivePoxy getClick() {
    return mClick;
  }

  /**
   * The activity sets the click handler as "poxy"; it is the layout's "click" variable.
   */
  public void setPoxy(@Nullable LiveNewActivity.LivePoxy poxy) {
    setClick(poxy);
  }

  /**
   * Implemented by the subclass; setViewModel is only another name for it.
   */
  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * The activity sets the view model as "viewModel"; it is the layout's "vm" variable.
   */
  public void setViewModel(@Nullable LiveViewModel viewModel) {
    setVm(viewModel);
  }
}
