/*
 * Provides a Socket with no inputs, delegating each request to
 * SocketModule.INSTANCE.provideSocket() and rejecting a null result.
 */
package com.elvitec.tiyu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

@DaggerGenerated
public final class SocketModule_ProvideSocketFactory implements Factory<Socket> {
  @Override
  public Socket get() {
    // Every call goes back to the module, so whether the same Socket is returned each time depends
    // on provideSocket.
    return provideSocket();
  }

  public static Socket provideSocket() {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocket());
  }

  public static final class InstanceHolder {
    static {
      new SocketModule_ProvideSocketFactory();
    }
  }
}
