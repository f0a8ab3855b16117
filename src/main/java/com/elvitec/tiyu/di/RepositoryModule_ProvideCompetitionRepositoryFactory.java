/*
 * Supplies CompetitionRepository from an AppClient and a CoroutineDispatcher, resolved through
 * their providers and given to RepositoryModule.provideCompetitionRepository. It uses the same two
 * inputs as the other repository factories here.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.CompetitionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCompetitionRepositoryFactory implements Factory<CompetitionRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CompetitionRepository get() {
    // appClientProvider is resolved first and dispatcherProvider second; both must be assigned
    // before get() is called.
    return provideCompetitionRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static CompetitionRepository provideCompetitionRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null repository fails here at creation.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompetitionRepository(appClient, dispatcher));
  }
}
