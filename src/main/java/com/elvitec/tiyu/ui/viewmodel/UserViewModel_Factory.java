/*
 * Builds UserViewModel instances for Dagger: get() asks the provider for a UserRepository on every
 * call and hands it to newInstance, which calls the constructor directly.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
    /**
     * Must be assigned before get() is called.
     */
    public Provider<UserRepository> userRepositoryProvider;

    @Override
    public UserViewModel get() {
        return newInstance(userRepositoryProvider.get());
    }

    public static UserViewModel newInstance(UserRepository userRepository) {
        return new UserViewModel(userRepository);
    }
}
