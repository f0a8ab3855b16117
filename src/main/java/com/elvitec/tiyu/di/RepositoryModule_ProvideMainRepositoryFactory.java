/*
 * Produces a MainRepository for injection, reading one AppClient and one CoroutineDispatcher from
 * its providers per get() call and delegating construction to RepositoryModule.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  /**
   * Public and set from outside; if left null, the first get() fails when dereferencing it.
   */
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public MainRepository get() {
    return provideMainRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static MainRepository provideMainRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // The null check applies to the module's result, not to the arguments.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(appClient, dispatcher));
  }
}
