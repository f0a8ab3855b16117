/*
 * Builds the network stack as app-wide singletons in a chain: the OkHttpClient feeds Retrofit,
 * Retrofit creates ApiService, and ApiService is wrapped in AppClient for the repositories. Dagger
 * works out the build order from the parameters, so each piece is made once and shared.
 */
package com.elvitec.tiyu.di

import android.app.Application

import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.network.ApiService
import com.elvitec.tiyu.network.AppClient
import com.elvitec.tiyu.network.LogInterceptor
import com.elvitec.tiyu.utils.CookieJarImpl
import com.elvitec.tiyu.utils.SPCookieStore
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideAppClient(apiService: ApiService): AppClient {
        return AppClient(apiService)
    }


    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit generates the implementation from the annotations on the ApiService interface.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application): OkHttpClient {
        // Connect, read and write may each take up to 50 seconds; cookies go through CookieJarImpl
        // over an SPCookieStore built with the Application.
        return OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(50, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(50, TimeUnit.SECONDS)//设置写入超时时间
            .addInterceptor(LogInterceptor())
            .cookieJar(CookieJarImpl(SPCookieStore(application)))
            .build()
    }

    /**
     * Relative paths in ApiService resolve against Constants.getBaseUrl(); Moshi converts bodies
     * and the sandwich coroutines factory adapts the service's return types.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
}
