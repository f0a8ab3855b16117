/*
 * Hilt entry point in ActivityComponent, which Hilt_VerifiedActivity casts its component to in
 * order to inject a VerifiedActivity.
 */
package com.elvitec.tiyu.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerifiedActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VerifiedActivity_GeneratedInjector {
    void injectVerifiedActivity(VerifiedActivity verifiedActivity);
}
