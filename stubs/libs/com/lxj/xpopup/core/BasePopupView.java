// Stand-in for XPopup's BasePopupView: a full-screen dimmed overlay added to the Activity's content view that
// holds the popup's own layout; shows, dismisses on back / outside touch, and is a LifecycleOwner
// (CREATED after onCreate, RESUMED while shown, DESTROYED with its Activity).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    /** Set by XPopup.Builder. */
    public void setDismissOptions(boolean onBackPressed, boolean onTouchOutside) {
        dismissOnBackPressed = onBackPressed;
        dismissOnTouchOutside = onTouchOutside;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    protected int getImplLayoutId() { return 0; }

    /** 0 means no limit. */
    protected int getMaxHeight() { return 0; }

    /** Where the popup's layout sits in the screen. */
    protected int getPopupGravity() { return Gravity.CENTER; }

    /** The popup's own view; inflated from getImplLayoutId() unless a subclass builds one. */
    protected View createImplView() { return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false); }

    public View getPopupImplView() { return implView; }
    protected void onCreate() { }
    protected void beforeShow() { }
    protected void onShow() { }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        if (!created) {
            created = true;
            implView = createImplView();
            implView.setClickable(true); // taps on the popup itself do not count as outside
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(implView.getLayoutParams() != null
                    ? implView.getLayoutParams() : new ViewGroup.LayoutParams(-2, -2));
            lp.gravity = getPopupGravity();
            if (getPopupGravity() == Gravity.CENTER) {
                int margin = getResources().getDisplayMetrics().widthPixels / 12;
                lp.leftMargin = lp.rightMargin = margin;
            }
            addView(implView, lp);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (src, e) -> {
                    if (e == Lifecycle.Event.ON_DESTROY) {
                        if (showing) dismiss();
                        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    }
                });
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        beforeShow();
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        setAlpha(0f);
        animate().alpha(1f).setDuration(150).start();
        post(() -> {
            if (showing) onShow();
        });
        return this;
    }

    /**
     * Removes the overlay at once, with no closing animation, unlike XPopup, which animates the
     * popup out before removing it.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        animate().cancel();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (implView != null && max > 0 && implView.getMeasuredHeight() > max) {
            implView.measure(MeasureSpec.makeMeasureSpec(implView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
