package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory exposing the VideoViewModel key string as a Dagger binding.
 */
@DaggerGenerated
public final class VideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The key is routed through Preconditions.checkNotNullFromProvides before being contributed.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Instantiates the factory when the holder class is loaded
    static {
      // The factory is instantiated once, when the holder class loads.
      new VideoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
