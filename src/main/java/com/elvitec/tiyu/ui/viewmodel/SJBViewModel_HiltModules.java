package com.elvitec.tiyu.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

/**
 * Hilt modules for SJBViewModel: the binds module sits in the view model component, the key
 * module in the activity-retained component, whose activities read the key set.
 */
@OriginatingElement(
    topLevelClass = SJBViewModel.class
)
public final class SJBViewModel_HiltModules {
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
      // This key must equal the class's fully qualified name; if the class is renamed or moved,
      // this string has to change with it.
      return "com.elvitec.tiyu.ui.viewmodel.SJBViewModel";
    }
  }
}
