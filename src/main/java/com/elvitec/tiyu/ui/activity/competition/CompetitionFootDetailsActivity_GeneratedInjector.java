/*
 * Entry point installed in the activity component; the base class of
 * CompetitionFootDetailsActivity casts its component to this type to inject members.
 */
package com.elvitec.tiyu.ui.activity.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CompetitionFootDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CompetitionFootDetailsActivity_GeneratedInjector {
   // Fills the injected fields of the given activity instance.
   void injectCompetitionFootDetailsActivity(
           CompetitionFootDetailsActivity competitionFootDetailsActivity);
}
