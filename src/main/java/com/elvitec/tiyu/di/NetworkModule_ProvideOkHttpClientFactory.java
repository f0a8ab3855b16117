/*
 * Supplies the OkHttpClient at the start of the network chain: an Application from
 * applicationProvider goes to NetworkModule.provideOkHttpClient. The Retrofit factory consumes the
 * client.
 */
package com.elvitec.tiyu.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public Provider<Application> applicationProvider;

  @Override
  public OkHttpClient get() {
    // applicationProvider has to be assigned before this call, because it is dereferenced here on
    // every get().
    return provideOkHttpClient(applicationProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(Application application) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null client fails here at creation.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(application));
  }
}
