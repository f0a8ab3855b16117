/*
 * Builds a CompetitionDetailsViewModel: get() takes a CompetitionDetailsRepository from
 * repositoryProvider, and newInstance passes it to the constructor.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.CompetitionDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompetitionDetailsViewModel_Factory implements Factory<CompetitionDetailsViewModel> {
  /**
   * Used by every get() call, so it must be assigned first; while it is null, get() throws
   * NullPointerException.
   */
  public Provider<CompetitionDetailsRepository> repositoryProvider;

  @Override
  public CompetitionDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompetitionDetailsViewModel newInstance(CompetitionDetailsRepository repository) {
    return new CompetitionDetailsViewModel(repository);
  }
}
