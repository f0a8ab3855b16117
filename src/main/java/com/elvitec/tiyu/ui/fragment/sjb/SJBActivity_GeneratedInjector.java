/*
 * Declares the single method through which the activity component injects an SJBActivity;
 * Hilt_SJBActivity.inject calls it.
 */
package com.elvitec.tiyu.ui.fragment.sjb;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

//使用Hilt时生成的依赖注入类
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SJBActivity.class)
@GeneratedEntryPoint
public interface SJBActivity_GeneratedInjector {
    void injectSJBActivity(SJBActivity sjbActivity);

}
