/*
 * Declares a Retrofit GET that fetches a JSON config and wraps it in a Sandwich ApiResponse.
 */
package com.elvitec.tiyu.network

import com.elvitec.tiyu.model.ConfigApi
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface ConfigService {
    //从网络获取配置文件
    @GET("/gp2/cfg.json")
    suspend fun getConfig(): ApiResponse<ConfigApi>
}
