package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that yields the InformationViewModel key string.
 */
@DaggerGenerated
public final class InformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * This delegates to the static method, so both paths return the same null-checked key.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * It is static, so the key can be read without a factory instance.
   */
  public static String provide() {
    // Fails with an exception if the module returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(InformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Creates a factory instance when the holder class is loaded
    static {
      new InformationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
