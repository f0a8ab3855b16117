/*
 * Declares the one method that Hilt_NewsFragment.inject calls, after casting its component to this
 * interface, to inject a NewsFragment.
 */
package com.elvitec.tiyu.ui.fragment.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

//使用Hilt时生成的依赖注入类
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewsFragment.class)
@GeneratedEntryPoint
public interface NewsFragment_GeneratedInjector {

    void injectNewsFragment(NewsFragment newsFragment);

}
