// Stand-in for ToastUtils' ToastUtils: shows any value as a short android.widget.Toast on the main thread,
// optionally with an IToastStyle's view and placement.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static IToastStyle<?> style;
    private static Toast current;

    private ToastUtils() { }
    public static void init(Application app) { application = app; }
    public static void setStyle(IToastStyle<?> toastStyle) { style = toastStyle; }

    public static void show(Object message) {
        Context context = context();
        CharSequence text = message instanceof CharSequence ? (CharSequence) message : String.valueOf(message);
        if (text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(context, text);
        else MAIN.post(() -> showNow(context, text));
    }

    @SuppressWarnings("deprecation")
    private static void showNow(Context context, CharSequence text) {
        if (current != null) current.cancel();
        Toast toast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        View view = style != null ? style.createView(context) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            toast.setView(view);
        }
        if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        }
        current = toast;
        toast.show();
    }

    private static Context context() {
        if (application != null) return application;
        // no init(): fall back to the process's Application
        try {
            // Unlike the real ToastUtils, which throws when show() runs before init(), this stub
            // first tries the process's Application.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) return application = (Application) app;
        } catch (ReflectiveOperationException ignored) { }
        throw new IllegalStateException("ToastUtils.init(Application) has not been called");
    }
}
