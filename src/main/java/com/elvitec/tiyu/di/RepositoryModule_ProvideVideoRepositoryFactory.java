/*
 * Creates VideoRepository objects: get() takes one value from each of the AppClient and
 * CoroutineDispatcher providers and passes them to RepositoryModule through the static method.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideVideoRepositoryFactory implements Factory<VideoRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public VideoRepository get() {
    return provideVideoRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static VideoRepository provideVideoRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVideoRepository(appClient, dispatcher));
  }
}
