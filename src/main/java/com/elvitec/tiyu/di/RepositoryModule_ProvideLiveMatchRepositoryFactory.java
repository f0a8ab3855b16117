/*
 * Supplies a LiveMatchRepository: get() pulls a client and a dispatcher from the two provider
 * fields and passes them through the static method to RepositoryModule.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideLiveMatchRepositoryFactory implements Factory<LiveMatchRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public LiveMatchRepository get() {
    // Both providers are queried on every call, so whether repeated calls share a client depends
    // on how those providers are bound.
    return provideLiveMatchRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static LiveMatchRepository provideLiveMatchRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLiveMatchRepository(appClient, dispatcher));
  }
}
