// Stand-in for androidribbon's RibbonView: a TextView on a rounded, coloured ribbon background, set up
// through RibbonView.Builder.
package com.skydoves.androidribbon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class RibbonView extends TextView {
    private final GradientDrawable ribbon = new GradientDrawable();

    public RibbonView(Context context) { this(context, null); }

    public RibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ribbon.setColor(Color.DKGRAY);
        setBackground(ribbon);
    }

    public void setRibbonBackgroundColor(int color) { ribbon.setColor(color); }
    public void setRibbonRadius(float radius) { ribbon.setCornerRadius(radius); }

    public static class Builder {
        private final RibbonView view;
        private float left, top, right, bottom;

        public Builder(Context context) {
            view = new RibbonView(context);
        }

        private float dp(float v) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, view.getResources().getDisplayMetrics());
        }

        private Builder pad() {
            view.setPadding((int) dp(left), (int) dp(top), (int) dp(right), (int) dp(bottom));
            return this;
        }

        public Builder setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Builder setTextColor(int color) {
            view.setTextColor(color);
            return this;
        }

        public Builder setTextSize(float size) {
            view.setTextSize(size);
            return this;
        }

        /** Typeface style, e.g. Typeface.BOLD. */
        public Builder setTextStyle(int style) {
            view.setTypeface(Typeface.defaultFromStyle(style));
            return this;
        }

        /** Paddings in dp. */
        public Builder setPaddingLeft(float v) { left = v; return pad(); }

        public Builder setPaddingRight(float v) { right = v; return pad(); }

        public Builder setPaddingTop(float v) { top = v; return pad(); }

        public Builder setPaddingBottom(float v) { bottom = v; return pad(); }

        /** Corner radius in dp. */
        public Builder setRibbonRadius(float radius) {
            view.setRibbonRadius(dp(radius));
            return this;
        }

        public Builder setRibbonBackgroundColorResource(@ColorRes int colorRes) {
            view.setRibbonBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
            return this;
        }

        public RibbonView build() {
            return view;
        }
    }
}
