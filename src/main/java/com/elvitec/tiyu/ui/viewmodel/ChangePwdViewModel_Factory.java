/*
 * Creates a ChangePwdViewModel from the UserRepository that get() takes from
 * userRepositoryProvider. newInstance calls the constructor with whatever repository it receives.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePwdViewModel_Factory implements Factory<ChangePwdViewModel> {
  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public ChangePwdViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangePwdViewModel newInstance(UserRepository userRepository) {
    return new ChangePwdViewModel(userRepository);
  }
}
