/*
 * Supplies TopicCommitRepository objects by resolving an AppClient and a CoroutineDispatcher from
 * the two provider fields and handing both to RepositoryModule through the static provide method.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.TopicCommitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideTopicCommitRepositoryFactory implements Factory<TopicCommitRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public TopicCommitRepository get() {
    // Nothing is cached here; each call reaches both providers and the module again.
    return provideTopicCommitRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static TopicCommitRepository provideTopicCommitRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTopicCommitRepository(appClient, dispatcher));
  }
}
