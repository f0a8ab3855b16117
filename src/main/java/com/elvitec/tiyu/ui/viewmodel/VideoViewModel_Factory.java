/*
 * Builds VideoViewModel instances for Dagger: get() asks the provider for a VideoRepository on
 * every call and hands it to newInstance, which invokes the constructor.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
    /**
     * Must be assigned before get() is called.
     */
    public Provider<VideoRepository> videoRepositoryProvider;

    @Override
    public VideoViewModel get() {
        return newInstance(videoRepositoryProvider.get());
    }

    public static VideoViewModel newInstance(VideoRepository videoRepository) {
        return new VideoViewModel(videoRepository);
    }
}
