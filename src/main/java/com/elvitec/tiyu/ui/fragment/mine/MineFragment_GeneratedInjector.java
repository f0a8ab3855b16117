/*
 * Hilt entry point in FragmentComponent whose method injects a MineFragment's fields;
 * Hilt_MineFragment casts its component to this type.
 */
package com.elvitec.tiyu.ui.fragment.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MineFragment.class
)
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
