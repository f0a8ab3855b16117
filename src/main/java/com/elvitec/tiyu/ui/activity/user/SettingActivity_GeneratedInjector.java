/*
 * Hilt entry point in ActivityComponent, which Hilt_SettingActivity casts its component to in
 * order to inject a SettingActivity.
 */
package com.elvitec.tiyu.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SettingActivity_GeneratedInjector {
    void injectSettingActivity(SettingActivity settingActivity);
}
