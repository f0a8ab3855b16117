/*
 * Hilt entry point in ActivityComponent, which Hilt_SetPhoneActivity casts its component to in
 * order to inject a SetPhoneActivity.
 */
package com.elvitec.tiyu.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SetPhoneActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SetPhoneActivity_GeneratedInjector {
    void injectSetPhoneActivity(SetPhoneActivity setPhoneActivity);
}
