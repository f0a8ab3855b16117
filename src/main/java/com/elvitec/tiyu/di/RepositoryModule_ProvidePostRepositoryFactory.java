/*
 * Wires a PostRepository: the two provider fields feed an AppClient and a CoroutineDispatcher into
 * RepositoryModule's provide method through the static helper below.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.PostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvidePostRepositoryFactory implements Factory<PostRepository> {
  /**
   * Must be assigned before get(), since the only constructor is the default one and it does not
   * set this field.
   */
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public PostRepository get() {
    return providePostRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static PostRepository providePostRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // Fails fast with a NullPointerException rather than returning a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePostRepository(appClient, dispatcher));
  }
}
