/*
 * Supplies ChatRepository by resolving an AppClient and a CoroutineDispatcher and handing both to
 * RepositoryModule.provideChatRepository. The static method accepts ready instances, so callers
 * holding them can bypass the providers.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.ChatRepository;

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
public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ChatRepository get() {
    // Dereferences both providers on each call, so neither may be unassigned when get() runs.
    return provideChatRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static ChatRepository provideChatRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null repository fails here at creation.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChatRepository(appClient, dispatcher));
  }
}
