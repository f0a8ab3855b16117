package com.elvitec.tiyu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component. Hilt_BaseApplication casts its component to this type
 * to inject the application.
 */
@OriginatingElement(
    topLevelClass = BaseApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BaseApplication_GeneratedInjector {
  /**
   * This is called from Hilt_BaseApplication.onCreate before super.onCreate(); BaseApplication has
   * no injected fields to fill.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
