/*
 * Entry point installed in the activity component, through which a CompetitionActivity instance
 * gets its injected members filled in.
 */
package com.elvitec.tiyu.ui.activity.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CompetitionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CompetitionActivity_GeneratedInjector {
   // Fills the given activity's injected fields from the component.
   void injectCompetitionActivity(CompetitionActivity competitionActivity);
}
