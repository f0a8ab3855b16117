/*
 * Declares the mine screen's button, circular avatar and two text views, plus bindable slots for a
 * click proxy and a MineViewModel. The constructor stores the button, avatar and text views. Both
 * slots are written only through abstract setters supplied by a subclass, and no getters are
 * declared.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.fragment.mine.MineFragment;
import com.elvitec.tiyu.ui.fragment.mine.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView infoText;

  @Bindable
  public MineFragment.OnMinePoxy mOnListener;

  @Bindable
  public MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView imgSetting, CircleImageView avatar,
      AppCompatTextView nameText, AppCompatTextView infoText) {
    // _localFieldCount is handed to the parent unchanged; the subclass chooses how many fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatar = avatar;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public abstract void setMOnListener(@Nullable MineFragment.OnMinePoxy mOnListener);

  public abstract void setMViewModel(@Nullable MineViewModel mViewModel);
}
