/*
 * Entry point installed in the fragment component whose one method injects members into an
 * InformationFragment; Hilt_InformationFragment casts the component to it.
 */
package com.elvitec.tiyu.ui.fragment.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InformationFragment.class
)
@GeneratedEntryPoint
public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
