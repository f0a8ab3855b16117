package com.elvitec.tiyu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineDispatcher provideIODispatcher() {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null from the provider method fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIODispatcher());
  }

  public static final class InstanceHolder {
    static {
      new DispatcherModule_ProvideIODispatcherFactory();
    }
  }
}
