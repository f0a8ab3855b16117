/*
 * Builds VerifiedViewModel instances: get() fetches a UserRepository from the provider on every
 * call and passes it to newInstance, which invokes the constructor.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifiedViewModel_Factory implements Factory<VerifiedViewModel> {
    /**
     * Holds a provider of UserRepository, the type the VerifiedViewModel constructor takes; assign
     * it before get() runs.
     */
    public Provider<UserRepository> verifiedRepositoryProvider;

    @Override
    public VerifiedViewModel get() {
        return newInstance(verifiedRepositoryProvider.get());
    }

    public static VerifiedViewModel newInstance(UserRepository verifiedRepository) {
        return new VerifiedViewModel(verifiedRepository);
    }
}
