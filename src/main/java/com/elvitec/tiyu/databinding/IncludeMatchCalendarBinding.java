/*
 * Holds the views of the match calendar row and its single layout variable, the click handler. The
 * constructor stores each view under the same name as its parameter, so a row layout, day text and
 * week text that share a number (for example ll3, tvDay3 and tvWeek3) form one cell. Concrete
 * binding code supplies setClick, and getClick only reads mClick back.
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

import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment;

/**
 * Base binding for the match calendar row: six day cells, each with a week-day and a date text,
 * and the calendar icon on the right.
 */
public abstract class IncludeMatchCalendarBinding extends ViewDataBinding {
  /**
   * The icon at the end of the row. It is separate from the six numbered cells.
   */
  @NonNull
  public final ImageView ivright;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * The root row; its tag is cleared by the subclass.
   */
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  /**
   * Nothing in this class assigns it, so it stays null unless the concrete setClick stores the
   * handler.
   */
  @Bindable
  public MatchFragment.MatchPoxy mClick;

  public IncludeMatchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivright, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      LinearLayout ll5, LinearLayout ll6, LinearLayout mboundView0, TextView tvDay1,
      TextView tvDay2, TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvDay6,
      TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4, TextView tvWeek5,
      TextView tvWeek6) {
    // Hands the root and the count of observed local fields to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivright = ivright;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.mboundView0 = mboundView0;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
  }

  /**
   * The only layout variable of this binding; there is no view model setter.
   */
  public abstract void setClick(@Nullable MatchFragment.MatchPoxy click);

  @Nullable
  public MatchFragment.MatchPoxy getClick() {
    return mClick;
  }
}
