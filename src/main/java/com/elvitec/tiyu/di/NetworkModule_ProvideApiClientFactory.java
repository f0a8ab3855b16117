/*
 * Supplies AppClient to the injection graph. get() resolves an ApiService from apiServiceProvider
 * and hands it to the static provideAppClient, which calls NetworkModule.provideAppClient.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.ApiService;
import com.elvitec.tiyu.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiClientFactory implements Factory<AppClient> {
  public Provider<ApiService> apiServiceProvider;

  @Override
  public AppClient get() {
    // Dereferences apiServiceProvider, so it must be assigned before the first call. Whether the
    // ApiService is shared depends on that provider.
    return provideApiClient(apiServiceProvider.get());
  }

  public static AppClient provideApiClient(ApiService apiService) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null AppClient fails here at creation.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppClient(apiService));
  }
}
