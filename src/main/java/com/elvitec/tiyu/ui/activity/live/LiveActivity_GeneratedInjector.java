/*
 * Entry point in the activity component through which a LiveActivity instance gets its injected
 * members filled in.
 */
package com.elvitec.tiyu.ui.activity.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LiveActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LiveActivity_GeneratedInjector {
   // Populates the passed activity's fields.
   void injectLiveActivity(LiveActivity liveActivity);
}
