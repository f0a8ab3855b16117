package com.elvitec.tiyu.ui.fragment.sjb;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

//使用Hilt时生成的依赖注入类
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SJBActivity_GeneratedInjector {
    /**
     * Called once per activity instance from inject in Hilt_SJBActivity.
     */
    void injectSJBActivity(SJBActivity sjbActivity);

}
