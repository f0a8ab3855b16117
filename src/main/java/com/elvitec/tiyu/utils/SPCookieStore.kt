package com.elvitec.tiyu.utils

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps the session cookies in SharedPreferences, one set per host, so a login outlives the process.
 * Removing all cookies is the local half of a logout.
 */
class SPCookieStore(context: Context) {
    private val preferences = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)

    fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
        // A new cookie replaces the stored one with the same name. The others for this host are
        // kept.
        val kept = loadCookies(url).filter { old -> cookies.none { it.name() == old.name() } } + cookies
        // Expired cookies are dropped before storing, so a server's delete (an expiry in the past)
        // removes the stored copy.
        val alive = kept.filter { it.expiresAt() > System.currentTimeMillis() }
        preferences.edit().putStringSet(url.host(), alive.map { it.toString() }.toSet()).apply()
    }

    /**
     * Stored per host only, so path and secure rules are checked here through matches(url).
     */
    fun loadCookies(url: HttpUrl): List<Cookie> =
        preferences.getStringSet(url.host(), emptySet())!!
            .mapNotNull { Cookie.parse(url, it) }
            .filter { it.expiresAt() > System.currentTimeMillis() && it.matches(url) }

    fun removeAllCookie() {
        // Clears every host's set at once.
        preferences.edit().clear().apply()
    }
}
