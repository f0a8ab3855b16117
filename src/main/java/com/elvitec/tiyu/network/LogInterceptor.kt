/*
 * OkHttp interceptor that forwards each request unchanged and returns the response as received.
 */
package com.elvitec.tiyu.network

import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // 这里可以统一打印接口请求日志等
        return response


    }
}
