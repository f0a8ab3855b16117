/*
 * Wraps a Socket from its provider into a SocketClient by way of SocketModule.INSTANCE, so the
 * client's socket comes from whatever binding feeds socketProvider.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.SocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

@DaggerGenerated
public final class SocketModule_ProvideSocketClientFactory implements Factory<SocketClient> {
  /**
   * Must be set before get(), which reads it on every call.
   */
  public Provider<Socket> socketProvider;

  @Override
  public SocketClient get() {
    return provideSocketClient(socketProvider.get());
  }

  public static SocketClient provideSocketClient(Socket socket) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketClient(socket));
  }
}
