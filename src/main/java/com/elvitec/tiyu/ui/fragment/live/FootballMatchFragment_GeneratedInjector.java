/*
 * Declares the FragmentComponent entry point that Hilt_FootballMatchFragment casts its component
 * to in order to inject a FootballMatchFragment's fields.
 */
package com.elvitec.tiyu.ui.fragment.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FootballMatchFragment.class
)
public interface FootballMatchFragment_GeneratedInjector {
  void injectFootballMatchFragment(FootballMatchFragment footballMatchFragment);
}
