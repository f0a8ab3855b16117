/*
 * Holds typed references to the views of the basketball match-details layout and to its two
 * variables, vm and click. The constructor receives the views in a fixed order and stores each one
 * under its own field name, with the title bar stored twice. setVm and setClick are left to the
 * concrete binding, while setViewModel and getViewModel are second names for vm, so both pairs
 * read and write the same mVm field.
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

import com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.view.ProgressWheel;
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel;

/**
 * Base binding for the basketball match details layout: the team header, the history win-rate
 * wheels, the goal statistics list and the recent-form rows of both teams.
 */
public abstract class ActivityCompetitionBasketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAwayForm;

  @NonNull
  public final ProgressWheel awayRateProgress;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The same view as titleBar, under the name the activity uses.
   */
  @NonNull
  public final CommonTitleBar titleBarLayout;

  @NonNull
  public final RecyclerView rvHomeForm;

  @NonNull
  public final ProgressWheel homeRateProgress;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout historyRateHeader;

  @NonNull
  public final LinearLayout historyRateGroup;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMatchEvent;

  /**
   * Current value of the vm variable; the concrete setVm writes it, and getVm and getViewModel
   * both read it.
   */
  @Bindable
  public CompetitionDetailsViewModel mVm;

  /**
   * Current click handler, written by the concrete setClick.
   */
  @Bindable
  public CompetitionBasketDetailsActivity.CompetitionDetails mClick;

  /**
   * The parameters keep the layout's view ids and are stored by position under different field
   * names. Parameter tvAwayName goes into tvAwayTeamName and tvAwayName2 into tvAwayName, and the
   * home pair works the same way, so callers must pass the views in exactly this order.
   */
  public ActivityCompetitionBasketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView awayPer, ProgressWheel awayWheelprogress,
      CommonTitleBar titleBar, RecyclerView homePer, ProgressWheel homeWheelprogress,
      ImageView imgAwayLogo1, ImageView imgAwayLogo2, ImageView imgHomeLogo1,
      ImageView imgHomeLogo2, LinearLayout layoutProTop, LinearLayout llayoutPro,
      RecyclerView rvInformDetails, TextView tvAwayName, TextView tvAwayName2,
      TextView tvDetailsTime2, TextView tvHomeName, TextView tvHomeName2, TextView tvMatchName2) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAwayForm = awayPer;
    this.awayRateProgress = awayWheelprogress;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBar;
    this.rvHomeForm = homePer;
    this.homeRateProgress = homeWheelprogress;
    this.ivAwayTeamLogo = imgAwayLogo1;
    this.ivAwayLogo = imgAwayLogo2;
    this.ivHomeTeamLogo = imgHomeLogo1;
    this.ivHomeLogo = imgHomeLogo2;
    this.historyRateHeader = layoutProTop;
    this.historyRateGroup = llayoutPro;
    this.rvDetails = rvInformDetails;
    this.tvAwayTeamName = tvAwayName;
    this.tvAwayName = tvAwayName2;
    this.tvMatchTime = tvDetailsTime2;
    this.tvHomeTeamName = tvHomeName;
    this.tvHomeName = tvHomeName2;
    this.tvMatchEvent = tvMatchName2;
  }

  /**
   * setViewModel forwards here, so any rebinding for vm has to happen in the concrete
   * implementation of this method.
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

  public abstract void setClick(@Nullable CompetitionBasketDetailsActivity.CompetitionDetails click);

  @Nullable
  public CompetitionBasketDetailsActivity.CompetitionDetails getClick() {
    return mClick;
  }
}
