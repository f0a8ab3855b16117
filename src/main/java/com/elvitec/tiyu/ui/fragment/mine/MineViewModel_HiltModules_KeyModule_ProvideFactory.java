/*
 * Dagger factory that supplies the MineViewModel key string by calling KeyModule.provide on each
 * get.
 */
package com.elvitec.tiyu.ui.fragment.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null result, so a null from the provides method shows up
    // here and not further downstream.
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    // Creates the factory instance when the holder class is loaded.
    static {
      new MineViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
