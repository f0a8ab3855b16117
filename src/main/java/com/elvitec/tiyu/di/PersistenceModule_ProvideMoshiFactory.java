/*
 * Supplies Moshi from PersistenceModule.provideMoshi, which takes no inputs. The Moshi instance is
 * the first link in the persistence chain, since the type response converter factory depends on
 * it.
 */
package com.elvitec.tiyu.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersistenceModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    // With no dependencies to resolve, get() just delegates to the static method.
    return provideMoshi();
  }

  public static Moshi provideMoshi() {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null Moshi fails here at creation.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMoshi());
  }

  public static final class InstanceHolder {
    static {
      new PersistenceModule_ProvideMoshiFactory();
    }
  }
}
