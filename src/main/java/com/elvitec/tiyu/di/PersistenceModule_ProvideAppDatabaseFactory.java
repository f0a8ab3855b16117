/*
 * Supplies AppDatabase from two inputs, an Application and a TypeResponseConverter, each pulled
 * from its own provider. Both go to PersistenceModule.provideAppDatabase, and the database then
 * feeds the DAO factories.
 */
package com.elvitec.tiyu.di;

import android.app.Application;

import com.elvitec.tiyu.persistence.AppDatabase;
import com.elvitec.tiyu.persistence.TypeResponseConverter;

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
public final class PersistenceModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public Provider<Application> applicationProvider;

  public Provider<TypeResponseConverter> typeResponseConverterProvider;

  @Override
  public AppDatabase get() {
    // Both providers must be assigned before this call. The application is resolved before the
    // converter, following Java's left-to-right argument evaluation.
    return provideAppDatabase(applicationProvider.get(), typeResponseConverterProvider.get());
  }

  public static AppDatabase provideAppDatabase(Application application,
      TypeResponseConverter typeResponseConverter) {
    // checkNotNullFromProvides throws if provideAppDatabase returns null, so a missing database
    // fails at creation instead of at first use.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideAppDatabase(application, typeResponseConverter));
  }
}
