/*
 * Entry point that the FragmentComponent implements, letting Hilt_GraphicsFragment inject a
 * GraphicsFragment.
 */
package com.elvitec.tiyu.ui.fragment.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects GraphicsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GraphicsFragment.class)
public interface GraphicsFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from Hilt_GraphicsFragment.inject after its injected flag
   * is set.
   */
  void injectGraphicsFragment(GraphicsFragment graphicsFragment);
}
