/*
 * Hilt entry point installed in ActivityComponent, with a single method that fills a
 * RegisterActivity's injected members from that component.
 */
package com.elvitec.tiyu.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisterActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RegisterActivity_GeneratedInjector {
    void injectRegisterActivity(RegisterActivity registerActivity);
}
