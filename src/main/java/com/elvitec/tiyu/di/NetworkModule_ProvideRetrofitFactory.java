/*
 * Supplies Retrofit by passing an OkHttpClient from okHttpClientProvider to
 * NetworkModule.provideRetrofit. Retrofit feeds the ApiService factory, which in turn feeds the
 * AppClient factory.
 */
package com.elvitec.tiyu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    // okHttpClientProvider is dereferenced on each call, so it must be set before get() is first
    // used.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null Retrofit fails here at creation.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
