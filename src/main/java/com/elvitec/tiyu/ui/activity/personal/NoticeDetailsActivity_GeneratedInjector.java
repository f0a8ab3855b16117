/*
 * Entry point installed in the activity component; Hilt_NoticeDetailsActivity.inject() casts the
 * component to this interface and calls injectNoticeDetailsActivity, which fills
 * NoticeDetailsActivity's fields.
 */
package com.elvitec.tiyu.ui.activity.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoticeDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoticeDetailsActivity_GeneratedInjector {
  void injectNoticeDetailsActivity(NoticeDetailsActivity noticeDetailsActivity);
}
