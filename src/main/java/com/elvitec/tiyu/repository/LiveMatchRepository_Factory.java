/*
 * Supplies LiveMatchRepository objects to Dagger. get reads the AppClient and CoroutineDispatcher
 * providers once per call and passes the values to newInstance.
 */
package com.elvitec.tiyu.repository;

import com.elvitec.tiyu.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class LiveMatchRepository_Factory implements Factory<LiveMatchRepository> {
    public Provider<AppClient> clientProvider;
    public Provider<CoroutineDispatcher> dispatcherProvider;

    @Override
    public LiveMatchRepository get() {
        return newInstance(clientProvider.get(), dispatcherProvider.get());
    }

    /**
     * Returns a newly constructed repository each time; no instance is kept.
     */
    public static LiveMatchRepository newInstance(AppClient client, CoroutineDispatcher dispatcher) {
        return new LiveMatchRepository(client, dispatcher);
    }
}
