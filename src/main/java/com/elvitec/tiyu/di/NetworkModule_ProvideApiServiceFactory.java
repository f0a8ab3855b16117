/*
 * Supplies ApiService by taking a Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideApiService. The static method lets callers that already hold a Retrofit
 * skip the provider.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    // retrofitProvider must be assigned before get() runs, since this line dereferences it.
    return provideApiService(retrofitProvider.get());
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null service fails here at creation.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
