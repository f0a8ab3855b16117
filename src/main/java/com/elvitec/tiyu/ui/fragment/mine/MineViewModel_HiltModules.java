/*
 * Hilt modules that register MineViewModel: KeyModule adds the class name to the key set in
 * ActivityRetainedComponent, and BindsModule sits in ViewModelComponent without bindings.
 */
package com.elvitec.tiyu.ui.fragment.mine;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This goes into the HiltViewModelMap.KeySet set, so it must equal MineViewModel's fully
      // qualified class name to match the requested class.
      return "com.elvitec.tiyu.ui.fragment.mine.MineViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
