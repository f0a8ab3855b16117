/*
 * Supplies PokemonDao by taking an AppDatabase from appDatabaseProvider and passing it to
 * PersistenceModule.providePokemonDao. It sits at the end of the persistence chain of Moshi,
 * converter, database and DAO.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.persistence.AppDatabase;
import com.elvitec.tiyu.persistence.PokemonDao;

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
public final class PersistenceModule_ProvidePokemonDaoFactory implements Factory<PokemonDao> {
  public Provider<AppDatabase> appDatabaseProvider;

  @Override
  public PokemonDao get() {
    // appDatabaseProvider is dereferenced on every call, so it must be assigned before get() runs.
    return providePokemonDao(appDatabaseProvider.get());
  }

  public static PokemonDao providePokemonDao(AppDatabase appDatabase) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null DAO fails here rather than at first
    // query.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePokemonDao(appDatabase));
  }
}
