/*
 * Registers VideoViewModel with Hilt through an empty module in ViewModelComponent and a key
 * module in ActivityRetainedComponent that adds the view model's fully qualified class name to the
 * HiltViewModelMap key set.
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
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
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
      // Keep this equal to VideoViewModel's fully qualified name; a rename or move requires
      // updating the literal.
      return "com.elvitec.tiyu.ui.viewmodel.VideoViewModel";
    }
  }
}
