/*
 * Lets a single request choose its server at call time. If the request carries a baseUrl header,
 * the header is removed, and the URL's scheme, host and port are replaced with those parsed from
 * the header's first value, while the path and query stay the same. Requests without the header
 * pass through untouched.
 */
package com.elvitec.tiyu.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originUrl = request.url()

        val newRequestBuilder = request.newBuilder()

        // Only the first value is used. If it fails to parse as an HttpUrl, the original URL is
        // kept, but the header is still stripped.
        val headValues: List<String> = request.headers("baseUrl")
        if (headValues.isEmpty()) {
            return chain.proceed(request)
        }

        //如果有这个header，先将原本的删除
        newRequestBuilder.removeHeader("baseUrl")

        //匹配获得新的BaseUrl
        val headerValue = headValues[0]

        // 用新的BaseUrl替换原URL的scheme、host和port
        val newHttpUrl: HttpUrl = HttpUrl.parse(headerValue)?.let { baseUrl ->
            originUrl.newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build()
        } ?: originUrl
        //重建新的Request
        val newRequest = newRequestBuilder
            .url(newHttpUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
