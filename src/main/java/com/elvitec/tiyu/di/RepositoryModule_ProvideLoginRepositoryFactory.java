/*
 * Creates LoginRepository instances by feeding the AppClient and CoroutineDispatcher from its
 * providers into RepositoryModule's provide method.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public LoginRepository get() {
    return provideLoginRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  /**
   * Can be called without a factory instance by passing the arguments directly.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * null is not passed on to injected code.
   */
  public static LoginRepository provideLoginRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(appClient, dispatcher));
  }
}
