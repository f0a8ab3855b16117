/*
 * Holds typed references to the views of the football match-details layout and to its two
 * variables, vm and click. Views arrive in the constructor in a fixed order and each is stored
 * under its own field name, with the title bar kept under two names. The concrete binding
 * implements setVm and setClick, and setViewModel and getViewModel are aliases for vm, so all four
 * accessors of the view model go through the single mVm field.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.view.ProgressWheel;
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel;

/**
 * Base binding for the football match details layout: the team header, the history win-rate
 * wheels, the statistics list and the recent-form rows of both teams.
 */
public abstract class ActivityCompetitionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView awayFormRecycler;

  @NonNull
  public final ProgressWheel awayRateProgress;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The same view as titleBar, under the name the binding subclass uses.
   */
  @NonNull
  public final CommonTitleBar rewardTitle;

  @NonNull
  public final RecyclerView homeFormRecycler;

  @NonNull
  public final ProgressWheel homeRateProgress;

  @NonNull
  public final ImageView awayFormLogo;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ImageView homeFormLogo;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final LinearLayout homeRateLayout;

  @NonNull
  public final LinearLayout awayRateLayout;

  @NonNull
  public final RecyclerView progressRecycler;

  @NonNull
  public final TextView awayFormName;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView homeFormName;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView matchEventName;

  /**
   * Current vm value; the concrete setVm writes it, and getVm and getViewModel return it
   * unchanged.
   */
  @Bindable
  public CompetitionDetailsViewModel mVm;

  /**
   * Current click handler, written by the concrete setClick.
   */
  @Bindable
  public CompetitionFootDetailsActivity.CompetitionDetails mClick;

  /**
   * Parameters keep the layout's view ids and are stored by position. tvAwayName goes into
   * awayFormName and tvAwayName2 into awayName, while layoutProTop goes into homeRateLayout and
   * llayoutPro into awayRateLayout, so views must be passed in exactly this order.
   */
  public ActivityCompetitionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView awayPer, ProgressWheel awayWheelprogress,
      CommonTitleBar titleBar, RecyclerView homePer, ProgressWheel homeWheelprogress,
      ImageView imgAwayLogo1, ImageView imgAwayLogo2, ImageView imgHomeLogo1,
      ImageView imgHomeLogo2, LinearLayout layoutProTop, LinearLayout llayoutPro,
      RecyclerView rvInformDetails, TextView tvAwayName, TextView tvAwayName2,
      TextView tvDetailsTime2, TextView tvHomeName, TextView tvHomeName2, TextView tvMatchName2) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayFormRecycler = awayPer;
    this.awayRateProgress = awayWheelprogress;
    this.titleBar = titleBar;
    this.rewardTitle = titleBar;
    this.homeFormRecycler = homePer;
    this.homeRateProgress = homeWheelprogress;
    this.awayFormLogo = imgAwayLogo1;
    this.awayLogo = imgAwayLogo2;
    this.homeFormLogo = imgHomeLogo1;
    this.homeLogo = imgHomeLogo2;
    this.homeRateLayout = layoutProTop;
    this.awayRateLayout = llayoutPro;
    this.progressRecycler = rvInformDetails;
    this.awayFormName = tvAwayName;
    this.awayName = tvAwayName2;
    this.matchTime = tvDetailsTime2;
    this.homeFormName = tvHomeName;
    this.homeName = tvHomeName2;
    this.matchEventName = tvMatchName2;
  }

  /**
   * Both setVm and setViewModel end here, so the concrete implementation is the one place that
   * updates vm.
   */
  public abstract void setVm(@Nullable CompetitionDetailsViewModel vm);

  @Nullable
  public CompetitionDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * The activity sets the view model as "viewModel"; it is the layout's "vm" variable.
   */
  public void setViewModel(@Nullable CompetitionDetailsViewModel viewModel) {
    setVm(viewModel);
  }

  @Nullable
  public CompetitionDetailsViewModel getViewModel() {
    return mVm;
  }

  public abstract void setClick(@Nullable CompetitionFootDetailsActivity.CompetitionDetails click);

  @Nullable
  public CompetitionFootDetailsActivity.CompetitionDetails getClick() {
    return mClick;
  }
}
