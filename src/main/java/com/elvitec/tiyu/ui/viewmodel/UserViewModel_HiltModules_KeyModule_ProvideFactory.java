package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory exposing the UserViewModel key string as a Dagger binding.
 */
@DaggerGenerated
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The key is passed through Preconditions.checkNotNullFromProvides before it enters the multibound set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Instantiates the factory when the holder class is loaded
    static {
      // This constructs one factory when the holder class is first loaded. The JVM's class loading
      // makes that happen only once.
      new UserViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
