/*
 * Holds typed references to a chat screen's views, together with a bindable click handler and a
 * ChatViewModel. The views are an edit text, a PanelSwitchLayout, an AutoHidePanelRecyclerView and
 * two text views. A subclass passes the views in through the constructor and implements setClick
 * and setVm. Callers read the view fields directly and get the variables back through getClick and
 * getVm.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.elvitec.tiyu.ui.fragment.live.ChatFragment;
import com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView;
import com.elvitec.tiyu.ui.viewmodel.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull

  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull

  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull

  public final TextView label;

  @NonNull

  public final AppCompatTextView caption;

  /**
   * The subclass's click callbacks read this field at the moment of each click rather than at bind
   * time.
   */
  @Bindable

  public ChatFragment.ChatPoxy mClick;

  @Bindable

  public ChatViewModel mVm;

  /**
   * The five view fields are assigned from their matching parameters; the remaining view
   * parameters are not assigned to any field here.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearContentContainer contentContainer, AppCompatEditText editText,
      AppCompatImageButton imgEmotion, PanelContainer panelContainer, PanelView panelEmotion,
      PanelSwitchLayout panelSwitchLayout, AutoHidePanelRecyclerView recyclerView, TextView label,
      AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.label = label;
    this.caption = caption;
  }

  /**
   * The shown implementation sets dirty bit 0x2, notifies observers of BR.click and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable ChatFragment.ChatPoxy click);

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatFragment.ChatPoxy getClick() {
    return mClick;
  }

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }
}
