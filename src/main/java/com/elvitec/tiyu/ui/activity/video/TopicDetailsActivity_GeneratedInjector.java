/*
 * Entry point that the ActivityComponent implements, letting Hilt_TopicDetailsActivity inject a
 * TopicDetailsActivity.
 */
package com.elvitec.tiyu.ui.activity.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects TopicDetailsActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TopicDetailsActivity.class)
public interface TopicDetailsActivity_GeneratedInjector {
  /**
   * Called once per activity instance, from Hilt_TopicDetailsActivity.inject after its injected
   * flag is set.
   */
  void injectTopicDetailsActivity(TopicDetailsActivity topicDetailsActivity);
}
