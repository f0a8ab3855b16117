/*
 * Entry point in the activity component that the InformationActivity base class casts its
 * component to in order to inject members.
 */
package com.elvitec.tiyu.ui.activity.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InformationActivity_GeneratedInjector {
    // Fills the given activity's injected fields.
    void injectInformationActivity(InformationActivity informationActivity);
}
