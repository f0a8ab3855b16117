/*
 * Supplies every repository the ViewModels use, each built from the same two inputs: the singleton
 * AppClient and the CoroutineDispatcher that DispatcherModule binds to Dispatchers.IO. Because the
 * module lives in ViewModelComponent and each provider is ViewModelScoped, a repository lives as
 * long as the ViewModel that asked for it: two injections in one ViewModel share an instance,
 * while two ViewModels get two. All repository instances still talk through the one AppClient.
 */
package com.elvitec.tiyu.di

import com.elvitec.tiyu.network.AppClient
import com.elvitec.tiyu.repository.ArticleDetailsRepository
import com.elvitec.tiyu.repository.ChatRepository
import com.elvitec.tiyu.repository.CompetitionRepository
import com.elvitec.tiyu.repository.GraphicsRepository
import com.elvitec.tiyu.repository.HomeRepository
import com.elvitec.tiyu.repository.InformationRepository
import com.elvitec.tiyu.repository.IntelligenceRepository
import com.elvitec.tiyu.repository.LiveMatchRepository
import com.elvitec.tiyu.repository.LoginRepository
import com.elvitec.tiyu.repository.MainRepository
import com.elvitec.tiyu.repository.NewsRepository
import com.elvitec.tiyu.repository.NoticeRepository
import com.elvitec.tiyu.repository.PostRepository
import com.elvitec.tiyu.repository.RegisterRepository
import com.elvitec.tiyu.repository.SettingRepository
import com.elvitec.tiyu.repository.TopicCommitRepository
import com.elvitec.tiyu.repository.TopicRepository
import com.elvitec.tiyu.repository.UserRepository
import com.elvitec.tiyu.repository.VideoRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in ViewModelComponent, so these bindings reach only ViewModels and their dependencies,
 * not activities or fragments directly.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * Arguments are positional: client first, dispatcher second, the same order every provider
     * here uses.
     */
    @Provides
    @ViewModelScoped
    fun provideArticleDetailsRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): ArticleDetailsRepository {
        return ArticleDetailsRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * A second ViewModel that asks for ChatRepository receives a separate instance from the first.
     */
    @Provides
    @ViewModelScoped
    fun provideChatRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): ChatRepository {
        return ChatRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Built only when some ViewModel requests CompetitionRepository, then kept for that
     * ViewModel's lifetime.
     */
    @Provides
    @ViewModelScoped
    fun provideCompetitionRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): CompetitionRepository {
        return CompetitionRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Changing GraphicsRepository's constructor means editing this call as well.
     */
    @Provides
    @ViewModelScoped
    fun provideGraphicsRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): GraphicsRepository{
        return GraphicsRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * The dispatcher handed over is the IO one, so any work HomeRepository runs on it stays off
     * the main thread.
     */
    @Provides
    @ViewModelScoped
    fun provideHomeRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): HomeRepository {
        return HomeRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * The scope ends when the owning ViewModel is cleared, and this repository is released with
     * it.
     */
    @Provides
    @ViewModelScoped
    fun provideInformationRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): InformationRepository {
        return InformationRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Only the return type tells these providers apart; it decides which binding a ViewModel
     * constructor receives.
     */
    @Provides
    @ViewModelScoped
    fun provideIntelligenceRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): IntelligenceRepository {
        return IntelligenceRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * The repository survives configuration changes together with the ViewModel that holds it.
     */
    @Provides
    @ViewModelScoped
    fun provideLiveMatchRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): LiveMatchRepository {
        return LiveMatchRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * A second provider returning LoginRepository would be a duplicate binding and fail the build.
     */
    @Provides
    @ViewModelScoped
    fun provideLoginRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): LoginRepository {
        return LoginRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * A ViewModel injecting both MainRepository and HomeRepository gets two distinct objects over
     * the same AppClient.
     */
    @Provides
    @ViewModelScoped
    fun provideMainRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): MainRepository {
        return MainRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * The dispatcher has no qualifier, so a second unqualified CoroutineDispatcher binding would
     * make this ambiguous.
     */
    @Provides
    @ViewModelScoped
    fun provideNewsRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): NewsRepository {
        return NewsRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Example: with three live ViewModels injecting NoticeRepository, three instances exist, all
     * over one AppClient.
     */
    @Provides
    @ViewModelScoped
    fun provideNoticeRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): NoticeRepository {
        return NoticeRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Scoped per ViewModel rather than Singleton, so in-memory state a PostRepository holds is not
     * shared between ViewModels.
     */
    @Provides
    @ViewModelScoped
    fun providePostRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): PostRepository {
        return PostRepository(
            appClient,
            coroutineDispatcher
        )
    }
    /**
     * Receives the shared IO dispatcher instead of creating one of its own.
     */
    @Provides
    @ViewModelScoped
    fun provideRegisterRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): RegisterRepository {
        return RegisterRepository(
            appClient,
            coroutineDispatcher
        )
    }
    @Provides
    @ViewModelScoped
    fun provideSettingRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): SettingRepository {
        // Same client and dispatcher as every other repository here.
        return SettingRepository(
            appClient,
            coroutineDispatcher
        )
    }
    @Provides
    @ViewModelScoped
    fun provideTopicCommitRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): TopicCommitRepository {
        // TopicCommitRepository and TopicRepository are separate bindings, each with its own
        // instance per ViewModel.
        return TopicCommitRepository(
            appClient,
            coroutineDispatcher
        )
    }
    @Provides
    @ViewModelScoped
    fun provideTopicRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): TopicRepository {
        return TopicRepository(
            appClient,
            coroutineDispatcher
        )
    }
    @Provides
    @ViewModelScoped
    fun provideUserRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): UserRepository {
        // Requesting UserRepository twice in one ViewModel yields the same object.
        return UserRepository(
            appClient,
            coroutineDispatcher
        )
    }
    @Provides
    @ViewModelScoped
    fun provideVideoRepository(
        appClient: AppClient,
        coroutineDispatcher: CoroutineDispatcher
    ): VideoRepository {
        // The last provider follows the same pattern; a new repository needs its own provider
        // added like these.
        return VideoRepository(
            appClient,
            coroutineDispatcher
        )
    }
}
