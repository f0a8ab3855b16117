/*
 * Provides NewsRepository objects by handing the provider-supplied AppClient and
 * CoroutineDispatcher to RepositoryModule.INSTANCE, with a non-null check on the result.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public NewsRepository get() {
    // Arguments are resolved in order, client first and then dispatcher, before the module method
    // runs.
    return provideNewsRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static NewsRepository provideNewsRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNewsRepository(appClient, dispatcher));
  }
}
