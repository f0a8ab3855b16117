/*
 * Makes UserRepository instances from the AppClient and CoroutineDispatcher its providers return,
 * delegating to RepositoryModule.INSTANCE and rejecting a null result.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UserRepository get() {
    // The client provider is read before the dispatcher provider on every call.
    return provideUserRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  /**
   * Can be used directly with concrete arguments, bypassing the providers.
   */
  public static UserRepository provideUserRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(appClient, dispatcher));
  }
}
