/*
 * Creates a CommentViewModel from the VideoRepository that get() takes from
 * videoRepositoryProvider. newInstance passes it directly to the constructor, so each call builds
 * a fresh view model.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  public Provider<VideoRepository> videoRepositoryProvider;

  @Override
  public CommentViewModel get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static CommentViewModel newInstance(VideoRepository videoRepository) {
    return new CommentViewModel(videoRepository);
  }
}
