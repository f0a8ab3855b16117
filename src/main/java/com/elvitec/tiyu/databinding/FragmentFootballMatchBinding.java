/*
 * Holds the views of the football statistics layout for the fragment, plus its two layout
 * variables, the click handler and the view model. The constructor takes every view as a parameter
 * named after its layout id and stores it under a field name of its own, so a field and its source
 * parameter often differ. Concrete binding code extends this class and supplies setClick and
 * setVm. The getters only read mClick and mVm back, and setProxy is a second way in for the click
 * handler that goes through setClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment;
import com.elvitec.tiyu.ui.view.ProgressWheel;
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel;

/**
 * Base binding for the football live statistics: three wheels (shots on target, shots off target
 * in the half, ball possession) with their home and away numbers, corners and cards, two
 * comparison bars, and the event list with its legend.
 */
public abstract class FragmentFootballMatchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final NestedScrollView nsvFoot;

  /**
   * Filled from the parameter progressBarH1; progressDanger below is filled from progressBarH2.
   */
  @NonNull
  public final ProgressBar progressFullShootWide;

  @NonNull
  public final ProgressBar progressDanger;

  /**
   * The three wheels come from pwFa, pwSan and pwTou. They are stored as wheelBallControl,
   * wheelOnTarget and wheelHalfShootWide in that order.
   */
  @NonNull
  public final ProgressWheel wheelBallControl;

  @NonNull
  public final ProgressWheel wheelOnTarget;

  @NonNull
  public final ProgressWheel wheelHalfShootWide;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvEventTips;

  /**
   * The away texts arrive as tvAwayCornerKick, tvAwayFa, tvAwayRed, tvAwaySan, tvAwayScore1,
   * tvAwayScore2, tvAwayTou and tvAwayYellow. Fa, San and Tou follow the wheel mapping above,
   * while Score1 and Score2 feed tvFullShootWideAway and tvDangerAway.
   */
  @NonNull
  public final AppCompatTextView tvCornerAway;

  @NonNull
  public final AppCompatTextView tvBallControlAway;

  @NonNull
  public final AppCompatTextView tvRedAway;

  @NonNull
  public final AppCompatTextView tvOnTargetAway;

  @NonNull
  public final AppCompatTextView tvFullShootWideAway;

  @NonNull
  public final AppCompatTextView tvDangerAway;

  @NonNull
  public final AppCompatTextView tvHalfShootWideAway;

  @NonNull
  public final AppCompatTextView tvYellowAway;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  /**
   * The home texts map from the tvHome parameters exactly as the away ones do, so a home field and
   * its away counterpart always come from parameters with the same suffix.
   */
  @NonNull
  public final AppCompatTextView tvCornerHome;

  @NonNull
  public final AppCompatTextView tvBallControlHome;

  @NonNull
  public final AppCompatTextView tvRedHome;

  @NonNull
  public final AppCompatTextView tvOnTargetHome;

  @NonNull
  public final AppCompatTextView tvFullShootWideHome;

  @NonNull
  public final AppCompatTextView tvDangerHome;

  @NonNull
  public final AppCompatTextView tvHalfShootWideHome;

  @NonNull
  public final AppCompatTextView tvYellowHome;

  @NonNull
  public final AppCompatTextView tvTeamName1;

  @NonNull
  public final AppCompatTextView tvTeamName2;

  /**
   * Read back by getClick. Nothing in this class assigns it, so it stays null unless the concrete
   * setClick stores the handler.
   */
  @Bindable
  public FootballMatchFragment.ChatPoxy mClick;

  /**
   * Read back by getVm. Like mClick, nothing here writes it, so it stays null unless the concrete
   * setVm stores the view model.
   */
  @Bindable
  public LiveMatchViewModel mVm;

  public FragmentFootballMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewTop, NestedScrollView nsvFoot, ProgressBar progressBarH1,
      ProgressBar progressBarH2, ProgressWheel pwFa, ProgressWheel pwSan, ProgressWheel pwTou,
      RecyclerView rvEvent, RecyclerView rvEventTips, AppCompatTextView tvAwayCornerKick,
      AppCompatTextView tvAwayFa, AppCompatTextView tvAwayRed, AppCompatTextView tvAwaySan,
      AppCompatTextView tvAwayScore1, AppCompatTextView tvAwayScore2,
      AppCompatTextView tvAwayTou, AppCompatTextView tvAwayYellow,
      AppCompatTextView tvEventTitle, AppCompatTextView tvHomeCornerKick,
      AppCompatTextView tvHomeFa, AppCompatTextView tvHomeRed, AppCompatTextView tvHomeSan,
      AppCompatTextView tvHomeScore1, AppCompatTextView tvHomeScore2,
      AppCompatTextView tvHomeTou, AppCompatTextView tvHomeYellow,
      AppCompatTextView tvTeamName1, AppCompatTextView tvTeamName2) {
    // Passes the binding component, the root and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTop = cardViewTop;
    this.nsvFoot = nsvFoot;
    this.progressFullShootWide = progressBarH1;
    this.progressDanger = progressBarH2;
    this.wheelBallControl = pwFa;
    this.wheelOnTarget = pwSan;
    this.wheelHalfShootWide = pwTou;
    this.rvEvents = rvEvent;
    this.rvEventTips = rvEventTips;
    this.tvCornerAway = tvAwayCornerKick;
    this.tvBallControlAway = tvAwayFa;
    this.tvRedAway = tvAwayRed;
    this.tvOnTargetAway = tvAwaySan;
    this.tvFullShootWideAway = tvAwayScore1;
    this.tvDangerAway = tvAwayScore2;
    this.tvHalfShootWideAway = tvAwayTou;
    this.tvYellowAway = tvAwayYellow;
    this.tvEventTitle = tvEventTitle;
    this.tvCornerHome = tvHomeCornerKick;
    this.tvBallControlHome = tvHomeFa;
    this.tvRedHome = tvHomeRed;
    this.tvOnTargetHome = tvHomeSan;
    this.tvFullShootWideHome = tvHomeScore1;
    this.tvDangerHome = tvHomeScore2;
    this.tvHalfShootWideHome = tvHomeTou;
    this.tvYellowHome = tvHomeYellow;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
  }

  /**
   * Implemented by the concrete binding. Both setProxy and a direct call from the fragment land
   * here.
   */
  public abstract void setClick(@Nullable FootballMatchFragment.ChatPoxy click);

  @Nullable
  public FootballMatchFragment.ChatPoxy getClick() {
    return mClick;
  }

  /**
   * The fragment sets the click handler as "proxy"; it is the layout's "click" variable.
   */
  public void setProxy(@Nullable FootballMatchFragment.ChatPoxy proxy) {
    // Only delegates, so setProxy and setClick always behave the same for the same handler, null
    // included.
    setClick(proxy);
  }

  /**
   * Implemented by the concrete binding. This class has no alternate setter for the view model.
   */
  public abstract void setVm(@Nullable LiveMatchViewModel vm);

  @Nullable
  public LiveMatchViewModel getVm() {
    return mVm;
  }
}
