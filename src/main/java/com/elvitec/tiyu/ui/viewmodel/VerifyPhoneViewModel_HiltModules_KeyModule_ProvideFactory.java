package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory exposing the VerifyPhoneViewModel key string as a Dagger binding.
 */
@DaggerGenerated
public final class VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before it joins the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyPhoneViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Instantiates the factory when the holder class is loaded
    static {
      // Class loading runs this once, creating a single factory instance.
      new VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
