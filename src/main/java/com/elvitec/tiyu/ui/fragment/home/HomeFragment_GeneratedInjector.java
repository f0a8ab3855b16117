/*
 * Entry point that the FragmentComponent implements, letting Hilt_HomeFragment inject a
 * HomeFragment.
 */
package com.elvitec.tiyu.ui.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects HomeFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeFragment_GeneratedInjector {
  /**
   * Invoked once per fragment instance, from Hilt_HomeFragment.inject after its flag is set.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
