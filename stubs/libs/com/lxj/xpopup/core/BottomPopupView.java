// Stand-in for XPopup's BottomPopupView: a popup whose layout sits at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) { super(context); }

    @Override
    protected int getPopupGravity() { return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; }
}
