package com.elvitec.tiyu

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.elvitec.tiyu.ext.setupRefreshDefaults
import com.hjq.toast.ToastUtils
import com.hjq.toast.config.IToastStyle
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The application, root of the Hilt graph (DaggerBaseApplication_HiltComponents_SingletonC).
 * It has no injected fields; onCreate only sets up the process-wide state the rest of the app
 * reads without setting it: [appContext], Timber, the toast style and the refresh defaults.
 */
@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication() {

  override fun onCreate() {
    super.onCreate()
    // This is set first, so the setup below, and anything it triggers, can read appContext.
    appContext = this
    // TimberInitializer.initialize is empty and no startup provider runs it, so the tree is
    // planted here, before anything logs.
    Timber.plant(Timber.DebugTree())
    // showToast() goes through ToastUtils, which needs the Application first; the style keeps
    // the centred placement of ToastStyleDefaults.
    ToastUtils.init(this)
    ToastUtils.setStyle(IToastStyle<TextView> { context ->
      TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Sizes are in dp scaled by density. At density 2.0 the padding is 48 px by 24 px and the
        // corner radius is 16 px.
        val padH = (24 * resources.displayMetrics.density).toInt()
        val padV = (12 * resources.displayMetrics.density).toInt()
        setPadding(padH, padV, padH, padV)
        background = GradientDrawable().apply {
          // The literal is a Long above Int.MAX_VALUE, hence toInt(). Alpha 0xCC makes the
          // background about 80% opaque black.
          setColor(0xCC000000.toInt())
          cornerRadius = 8 * resources.displayMetrics.density
        }
      }
    })
    // Must run before the first SmartRefreshLayout is created; nothing else calls it.
    setupRefreshDefaults()
  }
}
