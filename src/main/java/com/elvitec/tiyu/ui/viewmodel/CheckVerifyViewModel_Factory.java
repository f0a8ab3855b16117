/*
 * Builds a CheckVerifyViewModel: get() takes a UserRepository from userRepositoryProvider and
 * passes it through newInstance to the constructor.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckVerifyViewModel_Factory implements Factory<CheckVerifyViewModel> {
  /**
   * Dereferenced on each get() call, so get() throws NullPointerException until this field is
   * assigned.
   */
  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public CheckVerifyViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckVerifyViewModel newInstance(UserRepository userRepository) {
    return new CheckVerifyViewModel(userRepository);
  }
}
