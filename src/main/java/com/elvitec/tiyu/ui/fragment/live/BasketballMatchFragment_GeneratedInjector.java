/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a fragment
 * component injects the members of a BasketballMatchFragment.
 */
package com.elvitec.tiyu.ui.fragment.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BasketballMatchFragment.class
)
public interface BasketballMatchFragment_GeneratedInjector {
  void injectBasketballMatchFragment(BasketballMatchFragment basketballMatchFragment);
}
