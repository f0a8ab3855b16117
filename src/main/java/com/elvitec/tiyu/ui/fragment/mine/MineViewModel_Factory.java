/*
 * Dagger factory for MineViewModel that takes a UserRepository from userRepositoryProvider on each
 * get and passes it to newInstance, so each call builds a new view model.
 */
package com.elvitec.tiyu.ui.fragment.mine;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public MineViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static MineViewModel newInstance(UserRepository userRepository) {
    return new MineViewModel(userRepository);
  }
}
