/*
 * Supplies PokemonInfoDao from an AppDatabase resolved through appDatabaseProvider, delegating to
 * PersistenceModule.providePokemonInfoDao. It shares its database input with the PokemonDao
 * factory, so both DAOs come from whatever database that provider yields.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.persistence.AppDatabase;
import com.elvitec.tiyu.persistence.PokemonInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersistenceModule_ProvidePokemonInfoDaoFactory implements Factory<PokemonInfoDao> {
  public Provider<AppDatabase> appDatabaseProvider;

  @Override
  public PokemonInfoDao get() {
    // Requires appDatabaseProvider to be assigned before the first call, since it is dereferenced
    // here.
    return providePokemonInfoDao(appDatabaseProvider.get());
  }

  public static PokemonInfoDao providePokemonInfoDao(AppDatabase appDatabase) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null DAO fails here rather than at first
    // query.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePokemonInfoDao(appDatabase));
  }
}
