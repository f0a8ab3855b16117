/*
 * Holds typed references to the views of a basketball match screen: three ProgressWheel widgets,
 * two RecyclerViews and ten AppCompatTextViews, split five for home and five for away. It also
 * holds two bindable variables, a click handler and a LiveMatchViewModel. A subclass supplies the
 * view objects through the constructor and implements the two abstract setters. Callers then read
 * the view fields directly and pass variables in through setClick, setVm or setVariable.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment;
import com.elvitec.tiyu.ui.view.ProgressWheel;
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel;

public abstract class FragmentBasketballMatchBinding extends ViewDataBinding {
  @NonNull

  public final ProgressWheel pwFa;

  @NonNull

  public final ProgressWheel pwSan;

  @NonNull

  public final ProgressWheel pwTou;

  @NonNull

  public final RecyclerView rvBaskScore;

  @NonNull

  public final RecyclerView rvMatchBask;

  @NonNull

  public final AppCompatTextView tvAwayFa;

  @NonNull

  public final AppCompatTextView tvAwayFangui;

  @NonNull
  public final AppCompatTextView tvAwayPause;

  @NonNull

  public final AppCompatTextView tvAwaySan;

  @NonNull

  public final AppCompatTextView tvAwayTou;

  @NonNull

  public final AppCompatTextView tvHomeFa;

  @NonNull

  public final AppCompatTextView tvHomeFangui;

  @NonNull

  public final AppCompatTextView tvHomePause;

  @NonNull

  public final AppCompatTextView tvHomeSan;

  @NonNull

  public final AppCompatTextView tvHomeTou;

  /**
   * Bindable fields are exposed through getClick and getVm; only the subclass's setter
   * implementations write them.
   */
  @Bindable

  public BasketballMatchFragment.ChatPoxy mClick;

  @Bindable

  public LiveMatchViewModel mVm;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass tracks;
   * each view argument goes into the field of the same name, so a subclass must pass the views in
   * exactly this parameter order.
   */
  public FragmentBasketballMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressWheel pwFa, ProgressWheel pwSan, ProgressWheel pwTou,
      RecyclerView rvBaskScore, RecyclerView rvMatchBask, AppCompatTextView tvAwayFa,
      AppCompatTextView tvAwayFangui, AppCompatTextView tvAwayPause, AppCompatTextView tvAwaySan,
      AppCompatTextView tvAwayTou, AppCompatTextView tvHomeFa, AppCompatTextView tvHomeFangui,
      AppCompatTextView tvHomePause, AppCompatTextView tvHomeSan, AppCompatTextView tvHomeTou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwFa = pwFa;
    this.pwSan = pwSan;
    this.pwTou = pwTou;
    this.rvBaskScore = rvBaskScore;
    this.rvMatchBask = rvMatchBask;
    this.tvAwayFa = tvAwayFa;
    this.tvAwayFangui = tvAwayFangui;
    this.tvAwaySan = tvAwaySan;
    this.tvAwayTou = tvAwayTou;
    this.tvHomeFa = tvHomeFa;
    this.tvHomeFangui = tvHomeFangui;
    this.tvAwayPause = tvAwayPause;
    this.tvHomePause = tvHomePause;
    this.tvHomeSan = tvHomeSan;
    this.tvHomeTou = tvHomeTou;
  }

  /**
   * Abstract so the implementation decides whether a new value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable BasketballMatchFragment.ChatPoxy click);

  public abstract void setVm(@Nullable LiveMatchViewModel vm);

  @Nullable
  public BasketballMatchFragment.ChatPoxy getClick() {
    return mClick;
  }

  @Nullable
  public LiveMatchViewModel getVm() {
    return mVm;
  }
}
