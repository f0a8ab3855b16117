/*
 * Builds VerifyPhoneViewModel instances: get() pulls a UserRepository from the provider on every
 * call and passes it to newInstance, which calls the constructor directly.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
    /**
     * Provides a UserRepository, the type the VerifyPhoneViewModel constructor takes; it must be
     * assigned before get() is called.
     */
    public Provider<UserRepository> verifyPhoneRepositoryProvider;

    @Override
    public VerifyPhoneViewModel get() {
        return newInstance(verifyPhoneRepositoryProvider.get());
    }

    public static VerifyPhoneViewModel newInstance(UserRepository verifyPhoneRepository) {
        return new VerifyPhoneViewModel(verifyPhoneRepository);
    }
}
