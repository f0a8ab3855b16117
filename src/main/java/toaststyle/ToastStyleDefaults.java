/*
 * Fixed fallback placement values for a toast style; each method ignores its style argument and
 * returns a constant.
 */
package toaststyle;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

public final class ToastStyleDefaults {
	/**
	 * 获取吐司显示的重心
	 */
	public static int getGravity(IToastStyle style) {
		// CENTER centres on both axes, so with zero offsets and margins the toast sits in the
		// middle of the screen.
		return Gravity.CENTER;
	}

	/**
	 * 获取吐司 Y 轴偏移的值
	 */
	public static int getYOffset(IToastStyle style) {
		return 0;
	}

	/**
	 * 获取吐司 X 轴偏移的值
	 */
	public static int getXOffset(IToastStyle style) {
		return 0;
	}

	/**
	 * 获取吐司水平边距的值
	 */
	public static float getHorizontalMargin(IToastStyle style) {
		return 0f;
	}

	/**
	 * 获取吐司垂直边距的值
	 */
	public static float getVerticalMargin(IToastStyle style) {
		return 0f;
	}
}
