/*
 * Supplies ArticleDetailsRepository from two inputs, an AppClient and a CoroutineDispatcher, and
 * passes both to RepositoryModule.provideArticleDetailsRepository. AppClient is the end of the
 * network chain of OkHttpClient, Retrofit and ApiService.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.repository.ArticleDetailsRepository;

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
public final class RepositoryModule_ProvideArticleDetailsRepositoryFactory implements Factory<ArticleDetailsRepository> {
  public Provider<AppClient> appClientProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ArticleDetailsRepository get() {
    // Both providers must be assigned before this call. The AppClient is resolved before the
    // dispatcher, in left-to-right argument order.
    return provideArticleDetailsRepository(appClientProvider.get(), dispatcherProvider.get());
  }

  public static ArticleDetailsRepository provideArticleDetailsRepository(AppClient appClient,
      CoroutineDispatcher dispatcher) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null repository fails here at creation.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideArticleDetailsRepository(appClient, dispatcher));
  }
}
