/*
 * Entry point that the FragmentComponent implements, letting Hilt_TopicFragment inject a
 * TopicFragment.
 */
package com.elvitec.tiyu.ui.fragment.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects TopicFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TopicFragment.class)
public interface TopicFragment_GeneratedInjector {
  /**
   * Invoked once per fragment instance, from Hilt_TopicFragment.inject after its injected flag is
   * set.
   */
  void injectTopicFragment(TopicFragment topicFragment);
}
