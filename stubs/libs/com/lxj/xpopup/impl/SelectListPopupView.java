// Stand-in for XPopup's list popup (asCenterList): a title and one row per item, built in code; tapping a row
// dismisses the popup and reports the row's position and text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class SelectListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener listener;

    public SelectListPopupView(@NonNull Context context, CharSequence title, String[] items,
                               OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items != null ? items : new String[0];
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        LinearLayout list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) list.addView(row(title, pad, true));
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = row(items[i], pad, false);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onSelect(position, items[position]);
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(list);
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    private TextView row(CharSequence text, int pad, boolean isTitle) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(isTitle ? 17 : 15);
        tv.setTextColor(isTitle ? Color.BLACK : 0xFF333333);
        return tv;
    }
}
