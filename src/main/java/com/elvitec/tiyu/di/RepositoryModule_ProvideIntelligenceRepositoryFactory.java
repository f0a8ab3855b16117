/*
 * Builds an IntelligenceRepository for the dependency graph: get() reads an AppClient and a
 * CoroutineDispatcher from its two providers and hands them to the static provide method, which
 * delegates to the RepositoryModule singleton.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.IntelligenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideIntelligenceRepositoryFactory implements Factory<IntelligenceRepository> {
  /**
   * Must be assigned before get() is called, because a null field here makes get() throw a
   * NullPointerException.
   */
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public IntelligenceRepository get() {
    return provideIntelligenceRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static IntelligenceRepository provideIntelligenceRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIntelligenceRepository(appClient, dispatcher));
  }
}
