/*
 * Creates one app-wide socket.io Socket with fixed connection options and wraps it in a singleton
 * SocketClient.
 */
package com.elvitec.tiyu.di

import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.network.SocketClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.socket.client.IO
import io.socket.client.Socket

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {

    @Provides
    @Singleton
    fun provideSocket(): Socket {
        val options = IO.Options()
        // The socket gets its own manager; after a drop it retries up to 3 times, waiting 50000 to
        // 100000 ms, and a connection attempt times out after 200000 ms.
        options.forceNew = true
        options.reconnection = true
        options.reconnectionAttempts = 3
        options.reconnectionDelay = 50000
        options.reconnectionDelayMax = 100000
        options.timeout = 200000
        // WebSocket is tried first, with HTTP long-polling as the fallback.
        options.transports = arrayOf("websocket", "polling")
        // Creating the socket does not connect it.
        return IO.socket("http://" + Constants.socketUrl, options)
    }

    @Provides
    @Singleton
    fun provideSocketClient(socket: Socket):SocketClient{
        return SocketClient(socket)
    }
}
