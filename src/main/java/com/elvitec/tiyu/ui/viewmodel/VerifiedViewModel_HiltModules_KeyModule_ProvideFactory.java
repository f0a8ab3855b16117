package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory exposing the VerifiedViewModel key string as a Dagger binding.
 */
@DaggerGenerated
public final class VerifiedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The key is wrapped in Preconditions.checkNotNullFromProvides before it reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifiedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Instantiates the factory when the holder class is loaded
    static {
      // The factory is created once, when this holder class is loaded.
      new VerifiedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
