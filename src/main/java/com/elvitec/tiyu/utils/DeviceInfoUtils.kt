package com.elvitec.tiyu.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

/** What the app reports about the device with a login, a sign-up or the start-up check. */
object DeviceInfoUtils {
    fun getSystemModel(): String = Build.MODEL

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getDeviceBrand(): String = Build.BRAND

    /**
     * An empty string stands in when ANDROID_ID is null, so callers always get a String.
     */
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** "1" while a VPN carries the active network, else "0". */
    fun checkVPN(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, which reports "0".
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) "1" else "0"
    }
}
