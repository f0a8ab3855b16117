// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the current title that slides and
// changes colour with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.animation.ArgbEvaluator;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<View> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) { this(context, null); }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Unlike MagicIndicator, which sets these defaults through UIUtil.dip2px and so rounds
        // them to whole pixels, this stub keeps the unrounded float values of 3 dp and 10 dp.
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; invalidate(); }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; invalidate(); }
    public Interpolator getStartInterpolator() { return startInterpolator; }
    public void setStartInterpolator(Interpolator i) { startInterpolator = i != null ? i : new LinearInterpolator(); }
    public Interpolator getEndInterpolator() { return endInterpolator; }
    public void setEndInterpolator(Interpolator i) { endInterpolator = i != null ? i : new LinearInterpolator(); }

    /** Line colours, cycled by page; null entries are ignored. */
    public void setColors(Integer... colors) {
        this.colors.clear();
        if (colors != null) for (Integer c : colors) if (c != null) this.colors.add(c);
        invalidate();
    }

    /** The paint the line is drawn with (subclasses may give it a shader). */
    protected Paint getPaint() { return paint; }

    /** Where the line was last drawn. */
    protected RectF getLineRect() { return lineRect; }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }

    private void edges(int i, float[] out) {
        View v = titles.get(i);
        float l = v.getLeft(), r = v.getRight(), c = (l + r) / 2f;
        if (mode == MODE_EXACTLY) {
            out[0] = c - lineWidth / 2f;
            out[1] = c + lineWidth / 2f;
        } else if (mode == MODE_WRAP_CONTENT && v instanceof TextView) {
            TextView tv = (TextView) v;
            float w = Math.min(tv.getPaint().measureText(String.valueOf(tv.getText())), r - l);
            out[0] = c - w / 2f;
            out[1] = c + w / 2f;
        } else {
            out[0] = l;
            out[1] = r;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = titles.size();
        // A position outside the laid-out titles draws nothing in this stub, and the next title is
        // clamped to the last one; MagicIndicator instead builds imitative position data past
        // either end and keeps moving the line.
        if (n == 0 || position < 0 || position >= n) return;
        float[] a = new float[2], b = new float[2];
        edges(position, a);
        int next = Math.min(position + 1, n - 1);
        edges(next, b);
        float left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(offset);
        float right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(offset);
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (!colors.isEmpty()) {
            int c0 = colors.get(position % colors.size());
            int c1 = colors.get(next % colors.size());
            paint.setColor(blend(c0, c1, offset));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private static int blend(int from, int to, float f) { return (Integer) new ArgbEvaluator().evaluate(f, from, to); }
}
