/*
 * Supplies RegisterRepository objects to Dagger. get reads the AppClient and CoroutineDispatcher
 * providers and hands their values to newInstance.
 */
package com.elvitec.tiyu.repository;

import com.elvitec.tiyu.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
    public Provider<AppClient> clientProvider;
    public Provider<CoroutineDispatcher> dispatcherProvider;

    @Override
    public RegisterRepository get() {
        return newInstance(clientProvider.get(), dispatcherProvider.get());
    }

    /**
     * Each call returns a new repository built from the given client and dispatcher.
     */
    public static RegisterRepository newInstance(AppClient client, CoroutineDispatcher dispatcher) {
        return new RegisterRepository(client, dispatcher);
    }
}
