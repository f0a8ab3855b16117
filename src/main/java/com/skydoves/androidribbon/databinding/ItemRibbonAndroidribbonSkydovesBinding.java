package com.skydoves.androidribbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidribbon.R;

/**
 * View binding for the ribbon item layout. The root itself is the LinearLayout, so rootView and ribbonContainer refer
 * to the same view.
 */
public final class ItemRibbonAndroidribbonSkydovesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ribbonContainer;

  /**
   * The constructor stores both arguments unchanged. Callers from bind() pass the same object twice.
   */
  public ItemRibbonAndroidribbonSkydovesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ribbonContainer = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the ribbon item layout. The parent is used only for layout params, and the view is
   * attached here only when attachToParent is true.
   */
  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ribbon_androidribbon_skydoves, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. It throws NullPointerException on null and ClassCastException
   * if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the inner layout, so no child lookup is needed.
    LinearLayout layout = (LinearLayout) rootView;

    return new ItemRibbonAndroidribbonSkydovesBinding((LinearLayout) rootView, layout);
  }
}
