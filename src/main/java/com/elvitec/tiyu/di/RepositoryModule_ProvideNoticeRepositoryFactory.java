/*
 * Yields a NoticeRepository whenever get() is called, combining the AppClient and
 * CoroutineDispatcher from its two providers through RepositoryModule.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.NoticeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideNoticeRepositoryFactory implements Factory<NoticeRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public NoticeRepository get() {
    return provideNoticeRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static so it can also be called with ready-made arguments; a null from the module raises a
   * NullPointerException here.
   */
  public static NoticeRepository provideNoticeRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoticeRepository(appClient, dispatcher));
  }
}
