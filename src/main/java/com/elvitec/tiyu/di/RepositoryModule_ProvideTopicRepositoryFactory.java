/*
 * Provides TopicRepository objects for injection: get() pulls a client and a dispatcher from its
 * providers, and RepositoryModule does the construction.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.TopicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideTopicRepositoryFactory implements Factory<TopicRepository> {
  /**
   * An unset provider makes get() throw a NullPointerException before the module is reached.
   */
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public TopicRepository get() {
    return provideTopicRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static TopicRepository provideTopicRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // The result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTopicRepository(appClient, dispatcher));
  }
}
