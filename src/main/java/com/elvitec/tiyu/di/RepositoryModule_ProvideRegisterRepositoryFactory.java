/*
 * Builds RegisterRepository instances on demand: get() resolves the client and dispatcher
 * providers, and the static method passes them to RepositoryModule.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.RegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  /**
   * get() dereferences both provider fields, so each must hold a Provider before the first call.
   */
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RegisterRepository get() {
    return provideRegisterRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static RegisterRepository provideRegisterRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRegisterRepository(appClient, dispatcher));
  }
}
