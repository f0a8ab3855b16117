/*
 * Builds one shared Retrofit client for the config base URL and exposes a ConfigService created
 * from it. The three fields are initialized once, in order, on first access to the object: the
 * client feeds Retrofit, and Retrofit creates the service.
 */
package com.elvitec.tiyu.di.config

import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.network.ConfigService
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ConfigModule {
    private val httpClient = OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .build()
    private val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(Constants.getConfigUrl())
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    private val configService = retrofit.create(ConfigService::class.java)

    fun getConfigService(): ConfigService {
        return configService
    }
}
