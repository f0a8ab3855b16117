/*
 * App-wide helpers that work through the global appContext or a passed Activity or Context. They
 * install SmartRefreshLayout defaults, show toasts and keyboards, and read resources, the version
 * name and the screen height. They also decode a comma-prefixed Base64 image, read asset text and
 * parse an emoji list from it, and open a URL in another app. Most failures become null, an empty
 * string or a log entry instead of an exception.
 */
package com.elvitec.tiyu.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AndroidRuntimeException
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.elvitec.tiyu.R
import com.elvitec.tiyu.appContext
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import timber.log.Timber

/**
 * Registers the two functions below as global callbacks, so the library applies them to refresh
 * layouts it creates after this call.
 */
fun setupRefreshDefaults() {
    SmartRefreshLayout.setDefaultRefreshInitializer { ctx, refreshLayout ->
        configureRefreshLayout(ctx, refreshLayout)
    }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, refreshLayout ->
        createRefreshFooter(ctx, refreshLayout)
    }
}

fun configureRefreshLayout(ctx: Context, refreshLayout: RefreshLayout) {
    // Load-more stays off while the content does not fill the layout, so a short list cannot
    // trigger loading more.
    refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
    refreshLayout.setPrimaryColorsId(R.color.white, R.color.colorPrimary)
    refreshLayout.setRefreshHeader(
            ClassicsHeader(ctx)
                    .setAccentColorId(R.color.white)
                    .setPrimaryColorId(R.color.colorPrimary)
    )
}

fun createRefreshFooter(ctx: Context, refreshLayout: RefreshLayout): RefreshFooter {
    ClassicsFooter(ctx).setDrawableSize(20f)

    return ClassicsFooter(ctx)
            .setAccentColorId(R.color.white)
            .setPrimaryColorId(R.color.colorPrimary)
}

fun showToast(msg: Any?) {
    ToastUtils.show(msg)
}

fun getStringById(id: Int): String = appContext.resources.getString(id)

fun getDrawableById(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

fun hideKeyboard(activity: Activity) = with(activity) {
    val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard only when the input method is active and a view holds focus, because
    // hideSoftInputFromWindow needs that view's window token.
    if (inputMethodManager.isActive && null != currentFocus) {
        if (null != currentFocus?.windowToken) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun String.decodeBase64Image(): Bitmap? {
    return try {
        // Keeps the text between the first and second comma, so "prefix,payload" decodes
        // "payload". Input without a comma throws IndexOutOfBoundsException, which the catch below
        // turns into null.
        val encodedImage = split(",")[1]
        val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.getVersionName(): String {
    var versionName = ""
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // A missing package and a null versionName both yield an empty string.
        versionName = packageInfo.versionName ?: ""
        return versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}

fun getScreenHeight(): Int {
    val dm = DisplayMetrics()
    (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * callback is always invoked, synchronously, and its result is returned, so callers can assign
 * outer variables inside it.
 */
fun <R> readAssetFile(fileName: String, callback: (String?) -> R): R {
    var content: String? = null
    try {
        appContext.assets.open(fileName).use { stream ->
            BufferedInputStream(stream).use {
                content = InputStreamReader(it, Charsets.UTF_8).readText()
            }
        }
    } catch (ex: Throwable) {
        // on failure the callback gets whatever was read, or null
    }
    return callback(content)
}

fun getEmojiList(): List<String>? {
    var emojiList: List<String>? = null
    // The lambda runs before readAssetFile returns, so emojiList is already set when it is
    // returned; a missing asset leaves it null.
    readAssetFile("data_ordered_emoji.json") {
        if (it == null) return@readAssetFile

        val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        val type: ParameterizedType = Types.newParameterizedType(
                List::class.java,
                String::class.java
        )
        val adapter: JsonAdapter<List<String>> = moshi.adapter(type)
        emojiList = adapter.fromJson(it)
    }
    return emojiList
}

fun openJumpUrl(activity: Activity, jumpUrl: String) {
    try {
        // An empty URL does nothing. finish runs only after startActivity returns without
        // throwing, so the current screen stays open on failure.
        if (jumpUrl.isNotEmpty()) {
            val url = Uri.parse(jumpUrl)
            val intent = Intent(Intent.ACTION_VIEW, url).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A URL with no handling app is caught below and logged.
            activity.startActivity(intent)
            activity.finish()
        }
    } catch (e: AndroidRuntimeException) {
        Timber.e(e)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun showKeyboard(view: EditText, context: Context) {
    // Making the view focusable and requesting focus first gives showSoftInput a focused target;
    // the flag 0 passes no extra options.
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
    inputMethodManager.showSoftInput(view, 0);
}
