package com.elvitec.tiyu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Circular gauge: a grey ring with a coloured arc of {@link #getPercentage()} degrees starting at
 * twelve o'clock (clockwise when positive, counter-clockwise when negative), the value text in the
 * centre and a small caption ({@link #getDefText()}) under it.
 *
 * <p>Written in Java so Kotlin callers may use both {@code percentage = x} and
 * {@code setPercentage(x)}.
 */
public class ProgressWheel extends View {
  private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcRect = new RectF();

  /** Arc sweep in degrees, -360..360. */
  private int percentage;
  /**
   * Neither text is ever null, because the setters turn null into "".
   */
  private String stepCountText = "";
  private String defText = "";

  public ProgressWheel(Context context) {
    this(context, null);
  }

  public ProgressWheel(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressWheel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(6 * density);
    ringPaint.setColor(Color.parseColor("#EEEEEE"));
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeWidth(6 * density);
    arcPaint.setStrokeCap(Paint.Cap.ROUND);
    arcPaint.setColor(Color.parseColor("#FF6155"));
    textPaint.setColor(Color.parseColor("#333333"));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(16 * density);
    textPaint.setFakeBoldText(true);
    captionPaint.setColor(Color.parseColor("#8A8A8F"));
    captionPaint.setTextAlign(Paint.Align.CENTER);
    captionPaint.setTextSize(10 * density);
  }

  public int getPercentage() {
    return percentage;
  }

  /**
   * @param percentage the arc in degrees (360 = full circle); negative draws counter-clockwise
   */
  public void setPercentage(int percentage) {
    // The sweep is clamped to one full turn either way: 400 becomes 360, and -500 becomes -360.
    this.percentage = Math.max(-360, Math.min(360, percentage));
    invalidate();
  }

  public void setProgressColor(@ColorInt int color) {
    arcPaint.setColor(color);
    invalidate();
  }

  /** The value shown in the centre, e.g. "62%". */
  public void setStepCountText(String text) {
    stepCountText = text == null ? "" : text;
    invalidate();
  }

  public String getDefText() {
    return defText;
  }

  /** The caption under the value. */
  public void setDefText(String text) {
    // An empty caption centres the value text vertically, as onDraw shows.
    defText = text == null ? "" : text;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The 80 dp size applies when the parent sets no exact size; resolveSize still caps it at an
    // AT_MOST limit.
    int fallback = (int) (80 * getResources().getDisplayMetrics().density);
    int w = resolveSize(fallback, widthMeasureSpec);
    int h = resolveSize(fallback, heightMeasureSpec);
    setMeasuredDimension(w, h);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float stroke = arcPaint.getStrokeWidth();
    float w = getWidth() - getPaddingLeft() - getPaddingRight();
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    // The stroke straddles the oval's edge, so subtracting one full stroke keeps it inside. With
    // 100 px of content and a 12 px stroke, the oval is 88 px and its outer edge reaches 94 px.
    float size = Math.min(w, h) - stroke;
    // A view too small for the ring draws nothing, not even the texts.
    if (size <= 0) {
      return;
    }
    float cx = getPaddingLeft() + w / 2f;
    float cy = getPaddingTop() + h / 2f;
    arcRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    canvas.drawOval(arcRect, ringPaint);
    if (percentage != 0) {
      // -90 degrees is twelve o'clock. A positive sweep runs clockwise and a negative one
      // counter-clockwise.
      canvas.drawArc(arcRect, -90f, percentage, false, arcPaint);
    }
    boolean hasCaption = defText.length() > 0;
    // Without a caption, the baseline drops by half the text height so the value is centred. With
    // a caption, the value sits on the centre line and the caption lies 1.5 of its text sizes
    // below, which is 15 dp at 10 dp text.
    float valueY = hasCaption ? cy : cy - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(stepCountText, cx, valueY, textPaint);
    if (hasCaption) {
      canvas.drawText(defText, cx, cy + captionPaint.getTextSize() * 1.5f, captionPaint);
    }
  }
}
