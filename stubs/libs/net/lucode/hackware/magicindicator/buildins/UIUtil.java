// Stand-in for MagicIndicator's UIUtil: dp to px.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;
import android.content.res.Resources;

public final class UIUtil {
    private UIUtil() { }

    public static int dip2px(Context context, double dp) {
        // A null context falls back to system resources here, where the library's dip2px would
        // throw.
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5);
    }
}
