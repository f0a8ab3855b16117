// Stand-in for MagicIndicator's CommonNavigator: a scrollable (or, in adjust mode, evenly split) row of the
// adapter's titles with its indicator behind them; follows page scroll and selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<View> titles = new ArrayList<>();
    private int current;
    private int scrollState;

    public CommonNavigator(Context context) { super(context); }
    public CommonNavigator(Context context, AttributeSet attrs) { super(context, attrs); }
    public float getScrollPivotX() { return scrollPivotX; }
    public void setScrollPivotX(float scrollPivotX) { this.scrollPivotX = scrollPivotX; }
    public boolean isAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) build();
    }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    /**
     * Titles are read only here, on attach and in setAdjustMode; the stub's adapter has no
     * notifyDataSetChanged to rebuild the row, unlike the library's.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() { attached = false; }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        FrameLayout frame = new FrameLayout(context);
        scrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) return;

        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            // behind the titles, so a filled indicator does not hide the text
            frame.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        frame.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) continue;
            View v = (View) title;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(v, lp);
            titles.add(v);
        }
        if (adjustMode) {
            frame.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            titleContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicator != null) indicator.onTitlesLaidOut(titles);
            onPageScrolled(current, 0f, 0);
        });
        if (current >= titles.size()) current = 0;
        onPageSelected(current);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, offset, offsetPixels);
        int n = titles.size();
        if (n == 0 || position < 0 || position >= n) return;
        if (offset == 0f) {
            for (int i = 0; i < n; i++) {
                IPagerTitleView t = (IPagerTitleView) titles.get(i);
                // leftToRight is always passed as true here, whereas the library passes the real
                // direction of the scroll.
                if (i == position) t.onEnter(i, n, 1f, true);
                else t.onLeave(i, n, 1f, true);
            }
        } else if (position + 1 < n) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, n, offset, true);
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, n, offset, true);
        }
        // Always centres the title at scrollPivotX, whereas CommonNavigator does this only when
        // pivot scroll is enabled and otherwise just keeps the selected title in view.
        if (!adjustMode && scrollView != null && scrollView.getWidth() > 0) {
            float from = centerOf(position);
            float to = position + 1 < n ? centerOf(position + 1) : from;
            float center = from + (to - from) * offset;
            int x = (int) (center - scrollView.getWidth() * scrollPivotX);
            if (scrollState == 0 && offset == 0f) scrollView.smoothScrollTo(x, 0);
            else scrollView.scrollTo(x, 0);
        }
    }

    private float centerOf(int i) {
        View v = titles.get(i);
        return (v.getLeft() + v.getRight()) / 2f;
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        if (indicator != null) indicator.onPageSelected(position);
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
        if (scrollState == 0) onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
