/*
 * Entry point installed in the fragment component whose one method injects members into a
 * MatchFragment; Hilt_MatchFragment casts the component to this interface.
 */
package com.elvitec.tiyu.ui.fragment.intelligence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchFragment.class
)
@GeneratedEntryPoint
public interface MatchFragment_GeneratedInjector {
  void injectMatchFragment(MatchFragment matchFragment);
}
