package com.elvitec.tiyu

import android.app.Application
import com.elvitec.tiyu.di.NetworkModule
import com.elvitec.tiyu.network.AppClient
import stubs.server.ApiServer
import stubs.server.ChatServer

/** Starts the backend and chat stand-ins once, on free loopback ports, and points the app's settings at them. */
object StandIns {
    private var started = false

    /**
     * Synchronized and guarded by the flag, so every test and appClient can call it and the
     * servers start only once per process.
     */
    fun start() = synchronized(this) {
        if (started) return
        // Port 0 asks for a free port. The port the server actually bound goes into the URL.
        val base = "http://127.0.0.1:${ApiServer.start(0)}/"
        System.setProperty("tiyu.baseUrl", base)
        System.setProperty("tiyu.webBaseUrl", base + "web/")
        System.setProperty("tiyu.configUrl", base)
        // Host and port only, with no scheme, unlike the HTTP URLs above.
        System.setProperty("tiyu.socketUrl", "127.0.0.1:${ChatServer.start(0)}")
        started = true
    }

    /** The app's own client stack (OkHttp with the cookie session, Retrofit, ApiService, AppClient). */
    fun appClient(application: Application): AppClient {
        // Called first, so the properties are set before NetworkModule builds the client.
        start()
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(application))
        return NetworkModule.provideAppClient(NetworkModule.provideApiService(retrofit))
    }
}
