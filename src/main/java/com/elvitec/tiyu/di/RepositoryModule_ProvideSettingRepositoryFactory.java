/*
 * Serves SettingRepository objects to the injector: each get() asks the AppClient and
 * CoroutineDispatcher providers for values and passes them through provideSettingRepository to the
 * RepositoryModule singleton.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SettingRepository get() {
    return provideSettingRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  /**
   * Works without a factory instance; a null result from the module throws a NullPointerException
   * here.
   */
  public static SettingRepository provideSettingRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingRepository(appClient, dispatcher));
  }
}
