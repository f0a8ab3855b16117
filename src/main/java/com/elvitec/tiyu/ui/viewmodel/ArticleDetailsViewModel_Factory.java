/*
 * Creates an ArticleDetailsViewModel: get() takes a repository from repositoryProvider, and
 * newInstance passes it straight to the constructor, so each call yields a new view model.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.ArticleDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  /**
   * Read on every get() call, so it must be assigned first, or get() throws NullPointerException.
   */
  public Provider<ArticleDetailsRepository> repositoryProvider;

  @Override
  public ArticleDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ArticleDetailsViewModel newInstance(ArticleDetailsRepository repository) {
    return new ArticleDetailsViewModel(repository);
  }
}
