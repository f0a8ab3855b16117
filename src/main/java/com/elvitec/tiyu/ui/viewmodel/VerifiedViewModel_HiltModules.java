/*
 * Registers VerifiedViewModel with Hilt: an empty module goes into ViewModelComponent, and a key
 * module in ActivityRetainedComponent contributes the view model's fully qualified class name to
 * the HiltViewModelMap key set.
 */
package com.elvitec.tiyu.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = VerifiedViewModel.class
)
public final class VerifiedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match VerifiedViewModel's fully qualified name; update it whenever the
      // class is renamed or moved.
      return "com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel";
    }
  }
}
