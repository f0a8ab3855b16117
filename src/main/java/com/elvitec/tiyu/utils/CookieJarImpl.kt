package com.elvitec.tiyu.utils

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Hands OkHttp's cookies to the store and back, so every request carries the session. */
class CookieJarImpl(private val cookieStore: SPCookieStore) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookieStore.saveCookies(url, cookies)

    /**
     * Which cookies match the request's URL is decided by the store, not here.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieStore.loadCookies(url)
}
