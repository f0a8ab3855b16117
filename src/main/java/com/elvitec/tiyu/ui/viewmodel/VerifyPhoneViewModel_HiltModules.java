/*
 * Registers VerifyPhoneViewModel with Hilt: an empty module is installed in ViewModelComponent,
 * while a key module in ActivityRetainedComponent adds the view model's fully qualified class name
 * to the HiltViewModelMap key set.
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
    topLevelClass = VerifyPhoneViewModel.class
)
public final class VerifyPhoneViewModel_HiltModules {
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
      // The literal has to equal VerifyPhoneViewModel's fully qualified name; renaming or moving
      // the class without changing it leaves the key unmatched.
      return "com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel";
    }
  }
}
