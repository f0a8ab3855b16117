/*
 * Creates a CommunityViewModel, which needs no dependencies. get() and newInstance() both call the
 * no-argument constructor and return a new instance on each call.
 */
package com.elvitec.tiyu.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  @Override
  public CommunityViewModel get() {
    return newInstance();
  }

  public static CommunityViewModel newInstance() {
    return new CommunityViewModel();
  }

  public static final class InstanceHolder {
    // Creates a factory instance when the holder class is loaded
    static {
      new CommunityViewModel_Factory();
    }
  }
}
