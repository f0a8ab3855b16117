/*
 * Supplies TypeResponseConverter by passing a Moshi from moshiProvider to
 * PersistenceModule.provideTypeResponseConverter. The AppDatabase factory takes this converter, so
 * Moshi must be resolvable before the database can be built.
 */
package com.elvitec.tiyu.di;

import com.elvitec.tiyu.persistence.TypeResponseConverter;
import com.squareup.moshi.Moshi;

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
public final class PersistenceModule_ProvideTypeResponseConverterFactory implements Factory<TypeResponseConverter> {
  public Provider<Moshi> moshiProvider;

  @Override
  public TypeResponseConverter get() {
    // moshiProvider is dereferenced on each call and must be set beforehand.
    return provideTypeResponseConverter(moshiProvider.get());
  }

  public static TypeResponseConverter provideTypeResponseConverter(Moshi moshi) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null converter fails here at creation.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideTypeResponseConverter(moshi));
  }
}
