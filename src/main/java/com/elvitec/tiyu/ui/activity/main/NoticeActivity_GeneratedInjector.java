/*
 * Entry point installed in the activity component; Hilt_NoticeActivity.inject() casts the
 * component to this interface and calls injectNoticeActivity to fill NoticeActivity's fields.
 */
package com.elvitec.tiyu.ui.activity.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoticeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoticeActivity_GeneratedInjector {
  void injectNoticeActivity(NoticeActivity noticeActivity);
}
