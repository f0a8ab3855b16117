/*
 * Builds the application-wide dependency graph and a chain of child components that supply network
 * clients, repositories and view models to activities, fragments, views and services. The root
 * object creates its singletons lazily through an integer-keyed switching provider: the HTTP
 * client, Retrofit, API service, app client, IO dispatcher, socket and socket client. Each child
 * component keeps a reference back to the root. Child components nest in a fixed order: retained
 * activity, then activity, then fragment or view, then view-with-fragment. View model components
 * hang off the retained activity component. The view model component builds each repository once
 * per component and each view model fresh on every request, all from the root's singletons, and
 * exposes the view models through a map keyed by class name.
 */
package com.elvitec.tiyu;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.elvitec.tiyu.di.DispatcherModule_ProvideIODispatcherFactory;
import com.elvitec.tiyu.di.NetworkModule_ProvideApiClientFactory;
import com.elvitec.tiyu.di.NetworkModule_ProvideApiServiceFactory;
import com.elvitec.tiyu.di.NetworkModule_ProvideOkHttpClientFactory;
import com.elvitec.tiyu.di.NetworkModule_ProvideRetrofitFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideArticleDetailsRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideChatRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideCompetitionRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideGraphicsRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideInformationRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideIntelligenceRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideLiveMatchRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideLoginRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideMainRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideNewsRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvidePostRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideRegisterRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideSettingRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideTopicCommitRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideTopicRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.elvitec.tiyu.di.RepositoryModule_ProvideVideoRepositoryFactory;
import com.elvitec.tiyu.di.SocketModule_ProvideSocketClientFactory;
import com.elvitec.tiyu.di.SocketModule_ProvideSocketFactory;
import com.elvitec.tiyu.network.ApiService;
import com.elvitec.tiyu.network.AppClient;
import com.elvitec.tiyu.network.SocketClient;
import com.elvitec.tiyu.repository.ArticleDetailsRepository;
import com.elvitec.tiyu.repository.ChatRepository;
import com.elvitec.tiyu.repository.CompetitionDetailsRepository;
import com.elvitec.tiyu.repository.CompetitionRepository;
import com.elvitec.tiyu.repository.GraphicsRepository;
import com.elvitec.tiyu.repository.HomeRepository;
import com.elvitec.tiyu.repository.InformationRepository;
import com.elvitec.tiyu.repository.IntelligenceRepository;
import com.elvitec.tiyu.repository.LiveMatchRepository;
import com.elvitec.tiyu.repository.LoginRepository;
import com.elvitec.tiyu.repository.MainRepository;
import com.elvitec.tiyu.repository.NewsRepository;
import com.elvitec.tiyu.repository.NoticeRepository;
import com.elvitec.tiyu.repository.PostRepository;
import com.elvitec.tiyu.repository.RegisterRepository;
import com.elvitec.tiyu.repository.SettingRepository;
import com.elvitec.tiyu.repository.TopicCommitRepository;
import com.elvitec.tiyu.repository.TopicRepository;
import com.elvitec.tiyu.repository.UserRepository;
import com.elvitec.tiyu.repository.VideoRepository;
import com.elvitec.tiyu.ui.activity.competition.CompetitionActivity;
import com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity;
import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity;
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity;
import com.elvitec.tiyu.ui.activity.information.InformationActivity;
import com.elvitec.tiyu.ui.activity.live.LiveActivity;
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity;
import com.elvitec.tiyu.ui.activity.main.MainActivity;
import com.elvitec.tiyu.ui.activity.main.NoticeActivity;
import com.elvitec.tiyu.ui.activity.main.SearchActivity;
import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity;
import com.elvitec.tiyu.ui.activity.user.ChangeNameActivity;
import com.elvitec.tiyu.ui.activity.user.ChangePwdActivity;
import com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity;
import com.elvitec.tiyu.ui.activity.user.ForgetPwdActivity;
import com.elvitec.tiyu.ui.activity.user.LoginActivity;
import com.elvitec.tiyu.ui.activity.user.RegisterActivity;
import com.elvitec.tiyu.ui.activity.user.SetPhoneActivity;
import com.elvitec.tiyu.ui.activity.user.SettingActivity;
import com.elvitec.tiyu.ui.activity.user.SignatureActivity;
import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity;
import com.elvitec.tiyu.ui.activity.user.UserActivity;
import com.elvitec.tiyu.ui.activity.user.VerifiedActivity;
import com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity;
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity;
import com.elvitec.tiyu.ui.fragment.community.GraphicsFragment;
import com.elvitec.tiyu.ui.fragment.community.TopicFragment;
import com.elvitec.tiyu.ui.fragment.home.HomeFragment;
import com.elvitec.tiyu.ui.fragment.information.InformationFragment;
import com.elvitec.tiyu.ui.fragment.intelligence.CompetitionFragment;
import com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment;
import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment;
import com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment;
import com.elvitec.tiyu.ui.fragment.live.ChatFragment;
import com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment;
import com.elvitec.tiyu.ui.fragment.mine.MineFragment;
import com.elvitec.tiyu.ui.fragment.mine.MineViewModel;
import com.elvitec.tiyu.ui.fragment.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.fragment.news.NewsFragment;
import com.elvitec.tiyu.ui.fragment.personal.PersonalPublishPicFragment;
import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity;
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel;
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel;
import com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.ChatViewModel;
import com.elvitec.tiyu.ui.viewmodel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel;
import com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.CommentViewModel;
import com.elvitec.tiyu.ui.viewmodel.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.CommunityViewModel;
import com.elvitec.tiyu.ui.viewmodel.CommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel;
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel;
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel;
import com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel;
import com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel;
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel;
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel;
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel;
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel;
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel;
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.MainViewModel;
import com.elvitec.tiyu.ui.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.NewsViewModel;
import com.elvitec.tiyu.ui.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel;
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel;
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.PostViewModel;
import com.elvitec.tiyu.ui.viewmodel.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel;
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel;
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.SearchViewModel;
import com.elvitec.tiyu.ui.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel;
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel;
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.TopicViewModel;
import com.elvitec.tiyu.ui.viewmodel.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel;
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel;
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvitec.tiyu.ui.viewmodel.VideoViewModel;
import com.elvitec.tiyu.ui.viewmodel.VideoViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. It is constructed once per Builder.build() from an ApplicationContextModule,
 * owns the seven cached singleton providers, and is the parent for retained-activity and service
 * components. Unchecked and raw-type warnings are suppressed because every switching provider
 * casts its result to the generic T, and the view model map stores typed providers under the raw
 * Provider type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  // Source of the Application instance. Only two places read it: the OkHttpClient binding (root id
  // 3) and ActivityCImpl when it assembles the view model factory, both through
  // ApplicationContextModule_ProvideApplicationFactory.
  public final ApplicationContextModule applicationContextModule;

  // Self reference, so the nested builders and switching providers all receive the root under one
  // name. It always equals this.
  public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl = this;

  // The seven provider fields from here down are null until initialize runs in the constructor.
  // Each wraps a SwitchingProvider in DoubleCheck, so the first get() builds the value and every
  // later get() on this root returns that same instance, even across threads.
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiService> apiServiceProvider;

  // Top of the network chain: AppClient needs ApiService, which needs Retrofit, which needs
  // OkHttpClient. Every repository built in any ViewModelCImpl under this root receives this
  // single AppClient.
  public Provider<AppClient> apiClientProvider;

  // One IO dispatcher per root. It is passed to every repository alongside the AppClient.
  public Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Socket and SocketClient are cached separately. The client case wraps whatever socketProvider
  // returns, so every ChatViewModel under this root shares one Socket instance.
  public Provider<Socket> socketProvider;

  public Provider<SocketClient> socketClientProvider;

  // Stores the module before calling initialize, so the field is set before any binding that needs
  // the Application can run. Nothing is built here, because every provider is lazy until its first
  // get().
  public DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  // Entry point for creating the root. Callers set the ApplicationContextModule on the returned
  // Builder and then call build().
  public static Builder builder() {
    return new Builder();
  }

  // The order of these assignments does not change what gets built. A SwitchingProvider reads the
  // root's fields only when get() is called, so all seven fields just have to be set before the
  // first get(). Each id must match its case in the top-level SwitchingProvider.get(): for
  // example, 3 is OkHttpClient, 2 is Retrofit and 4 is the dispatcher.
  @SuppressWarnings("unchecked")
  public void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 1));
    // Trace of the first apiClientProvider.get(): case 0 asks apiServiceProvider (case 1), which
    // asks retrofitProvider (case 2), which asks okHttpClientProvider (case 3), which builds from
    // the Application. Each DoubleCheck then caches its result, so a later get() on any of the
    // four returns at once without rebuilding.
    this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<AppClient>(singletonCImpl, 0));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 4));
    // Socket (id 6) is assigned before SocketClient (id 5). The client case reads socketProvider
    // only when get() runs, so swapping these two lines would build the same objects.
    this.socketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 6));
    this.socketClientProvider = DoubleCheck.provider(new SwitchingProvider<SocketClient>(singletonCImpl, 5));
  }

  // The body is empty, so this entry point sets nothing on the application instance and returns at
  // once.
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  // Returns an empty immutable set, which means no binding supplies a value for this flag. Hilt
  // then uses its default handling of a fragment's context.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  // Each call returns a new builder, and each build() on it creates a new ActivityRetainedCImpl
  // with its own lifecycle. The root keeps no reference to the retained components it creates.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  // Same pattern for services: a fresh builder on each call, parented to this root.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  // Needs no seed instance, so build() can be called straight away. Every build() yields a
  // separate retained component with its own cached lifecycle.
  public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public ActivityRetainedCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Holds the Service seed until build(). service(...) must be called first, or build() fails.
  public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public Service service;

    public ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null argument fails here with a NullPointerException from Preconditions.checkNotNull. If
     * service(...) is never called at all, the failure comes later, in build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // checkBuilderRequirement throws IllegalStateException when service was never set.
      // ServiceCImpl keeps neither the service nor the root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Carries the full ancestor chain (root, retained component, activity, fragment), so a
  // view-with-fragment component always sits beneath the fragment component that created it. The
  // caller supplies only the View.
  public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view fails here. A view that was never set fails in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Passes all four ancestors plus the view, although ViewWithFragmentCImpl stores none of them.
     */
    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder with that activity's chain already in place.
  // The caller must supply a non-null Fragment before build().
  public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each build() returns a new FragmentCImpl. The Fragment is required but is not stored by
     * FragmentCImpl.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like FragmentCBuilder, but for views attached directly under an activity. It takes the
  // activity chain and a required, non-null View.
  public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was not called first.
     */
    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder, so every activity component
  // shares the retained component that produced its builder. The Activity seed is required.
  public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each build() creates a new ActivityCImpl. The Activity is checked for presence but not kept.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Has no bindings of its own, so the constructor discards every argument and the object holds no
  // state.
  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    public ViewWithFragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  // Fragment-level component. It forwards view model factory requests to its activity component
  // and can create view-with-fragment components under itself.
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self reference, passed to ViewWithFragmentCBuilder as the parent fragment component.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment parameter is required by FragmentCBuilder but is not stored here. Only the
     * three ancestors are kept.
     */
    public FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so a fragment's view models use the same key set,
     * Application and retained component as its host activity's. Nothing is cached, so each call
     * still builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors. The View is
     * supplied later through the builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * All 13 fragment entry points in this class, from here to the end, have empty bodies. Each
     * call returns without setting anything on the fragment passed in.
     */
    @Override
    public void injectIntelligenceFragment(IntelligenceFragment arg0) {
    }

    @Override
    public void injectFootballMatchFragment(FootballMatchFragment arg0) {
    }

    @Override
    public void injectNewsFragment(NewsFragment arg0) {
    }

    @Override
    public void injectTopicFragment(TopicFragment arg0) {
    }

    @Override
    public void injectChatFragment(ChatFragment arg0) {
    }

    @Override
    public void injectBasketballMatchFragment(BasketballMatchFragment arg0) {
    }

    @Override
    public void injectGraphicsFragment(GraphicsFragment arg0) {
    }

    @Override
    public void injectCompetitionFragment(CompetitionFragment arg0) {
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public void injectMatchFragment(MatchFragment arg0) {
    }

    @Override
    public void injectInformationFragment(InformationFragment arg0) {
    }

    @Override
    public void injectPersonalPublishPicFragment(PersonalPublishPicFragment arg0) {
    }
  }

  // Stateless, like ViewWithFragmentCImpl: the constructor ignores its ancestors and the View.
  public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    public ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
    }
  }

  // Activity-level component. It supplies the inputs for the view model factory and the builders
  // for fragment and view components, all tied to the retained component that created it.
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, passed as the parent activity to the fragment and view builders.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is not stored. Only the root and the retained component are kept.
     */
    public ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Assembles three inputs for Hilt's view model factory: the Application taken from the root's
     * module, the key set from getViewModelKeys, and a new ViewModelCBuilder under this activity's
     * retained component. Nothing is cached, so every call produces a new factory object and a
     * fresh key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Collects one key for each injectable view model, from 33 key providers. These line up one
     * for one with the 33 entries in ViewModelCImpl.getHiltViewModelMap, so adding or removing a
     * view model means changing both lists together. ImmutableSet.of keeps a single copy if two
     * providers return the same key.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GraphicsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SJBViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifiedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Builds a new builder on each call. Every view model component it produces shares the root's
     * singletons and this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // HiltViewModelFactory builds one ViewModelC per view model through this builder, under
      // this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder on each call. The fragment components it builds share this activity component
     * and its retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder on each call, for views placed directly under this activity rather than under a
     * fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * All 26 activity entry points in this class, from here to the end, have empty bodies. Each
     * call returns without setting anything on the activity passed in.
     */
    @Override
    public void injectSJBActivity(SJBActivity arg0) {
    }

    @Override
    public void injectTopicDetailsActivity(TopicDetailsActivity arg0) {
    }

    @Override
    public void injectInformationActivity(InformationActivity arg0) {
    }

    @Override
    public void injectSetPhoneActivity(SetPhoneActivity arg0) {
    }

    @Override
    public void injectSettingActivity(SettingActivity arg0) {
    }

    @Override
    public void injectCompetitionBasketDetailsActivity(CompetitionBasketDetailsActivity arg0) {
    }

    @Override
    public void injectArticleDetailsActivity(ArticleDetailsActivity arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectChangePwdActivity(ChangePwdActivity arg0) {
    }

    @Override
    public void injectLiveNewActivity(LiveNewActivity arg0) {
    }

    @Override
    public void injectNoticeActivity(NoticeActivity arg0) {
    }

    @Override
    public void injectNoticeDetailsActivity(NoticeDetailsActivity arg0) {
    }

    @Override
    public void injectForgetPwdActivity(ForgetPwdActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectSignatureActivity(SignatureActivity arg0) {
    }

    @Override
    public void injectLiveActivity(LiveActivity arg0) {
    }

    @Override
    public void injectCheckVerifyActivity(CheckVerifyActivity arg0) {
    }

    @Override
    public void injectVerifyPhoneActivity(VerifyPhoneActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectSuggestionsActivity(SuggestionsActivity arg0) {
    }

    @Override
    public void injectVerifiedActivity(VerifiedActivity arg0) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
    }

    @Override
    public void injectCompetitionFootDetailsActivity(CompetitionFootDetailsActivity arg0) {
    }

    @Override
    public void injectCompetitionActivity(CompetitionActivity arg0) {
    }

    @Override
    public void injectUserActivity(UserActivity arg0) {
    }

    @Override
    public void injectChangeNameActivity(ChangeNameActivity arg0) {
    }
  }

  // Seeds one ViewModelC with a SavedStateHandle. The handle is required, and the resulting
  // component shares the root's singletons and the retained component given to the constructor.
  public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle fails here with NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandle(...) was not called. Every build() creates
     * a separate ViewModelCImpl, so repositories are never shared between two builds.
     */
    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Service component with no bindings. The constructor drops both arguments.
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    public ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        Service serviceParam) {
    }
  }

  // One instance per ViewModelCBuilder.build(). Repository providers are cached per instance; view
  // model providers are not. Every repository is built from the root's single AppClient and IO
  // dispatcher. getHiltViewModelMap exposes the view model providers by class name.
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, handed to every switching provider so its cases can reach this component's
     * repository fields.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * The repository providers, down to topicRepositoryProvider, are wrapped in DoubleCheck in
     * initialize. Each repository is therefore built once per ViewModelCImpl and shared by every
     * view model this component builds that asks for it. For example, ChangePwdViewModel and
     * UserViewModel from the same component receive the same UserRepository.
     */
    public Provider<ArticleDetailsRepository> articleDetailsRepositoryProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<ChatRepository> chatRepositoryProvider;

    public Provider<VideoRepository> videoRepositoryProvider;

    public Provider<CompetitionRepository> competitionRepositoryProvider;

    public Provider<GraphicsRepository> graphicsRepositoryProvider;

    public Provider<HomeRepository> homeRepositoryProvider;

    public Provider<InformationRepository> informationRepositoryProvider;

    public Provider<IntelligenceRepository> intelligenceRepositoryProvider;

    public Provider<LiveMatchRepository> liveMatchRepositoryProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public Provider<MainRepository> mainRepositoryProvider;

    public Provider<NewsRepository> newsRepositoryProvider;

    public Provider<NoticeRepository> noticeRepositoryProvider;

    public Provider<PostRepository> postRepositoryProvider;

    public Provider<RegisterRepository> registerRepositoryProvider;

    public Provider<SettingRepository> settingRepositoryProvider;

    public Provider<TopicCommitRepository> topicCommitRepositoryProvider;

    public Provider<TopicRepository> topicRepositoryProvider;

    /**
     * The view model providers, down to videoViewModelProvider, are plain SwitchingProviders with
     * no caching. Every get() runs the constructor again and returns a new view model.
     */
    public Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    public Provider<ChangePwdViewModel> changePwdViewModelProvider;

    public Provider<ChatViewModel> chatViewModelProvider;

    public Provider<CheckVerifyViewModel> checkVerifyViewModelProvider;

    public Provider<CommentViewModel> commentViewModelProvider;

    public Provider<CommunityViewModel> communityViewModelProvider;

    public Provider<CompetitionDetailsViewModel> competitionDetailsViewModelProvider;

    public Provider<CompetitionViewModel> competitionViewModelProvider;

    public Provider<ForgetPwdViewModel> forgetPwdViewModelProvider;

    public Provider<GraphicsViewModel> graphicsViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InformationViewModel> informationViewModelProvider;

    public Provider<IntelligenceViewModel> intelligenceViewModelProvider;

    public Provider<LiveMatchViewModel> liveMatchViewModelProvider;

    public Provider<LiveViewModel> liveViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<NewsViewModel> newsViewModelProvider;

    public Provider<NoticeDetailsViewModel> noticeDetailsViewModelProvider;

    public Provider<NoticeViewModel> noticeViewModelProvider;

    public Provider<PostViewModel> postViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<SJBViewModel> sjbViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SetPhoneViewModel> setPhoneViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<TopDetailsViewModel> topDetailsViewModelProvider;

    public Provider<TopicViewModel> topicViewModelProvider;

    public Provider<UserViewModel> userViewModelProvider;

    public Provider<VerifiedViewModel> verifiedViewModelProvider;

    public Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

    public Provider<VideoViewModel> videoViewModelProvider;

    /**
     * Both parent fields are assigned before initialize, because the switching providers created
     * there read singletonCImpl and activityRetainedCImpl from these fields. Calling initialize
     * first would leave them holding null parents.
     */
    @SuppressWarnings("unchecked")
    public ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * Unlike the other repositories, this one has no cached provider. Each call constructs a new
     * CompetitionDetailsRepository from the root's AppClient and IO dispatcher, so every
     * CompetitionDetailsViewModel built here receives its own instance.
     */
    public CompetitionDetailsRepository getCompetitionDetailsRepository() {
      return new CompetitionDetailsRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());
    }

    /**
     * Each repository provider is assigned next to the view model that uses it. The order does not
     * change what is built, since a view model case reads the repository field only when get()
     * runs, and all fields are set once initialize returns. Ids pair with the cases in
     * SwitchingProvider.get(): for instance, 0 builds ArticleDetailsViewModel and 1 its
     * repository.
     */
    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandle savedStateHandleParam) {
      this.articleDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleDetailsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // The diamond infers Provider<ArticleDetailsViewModel> from the field's type. Without
      // DoubleCheck, each get() on this provider yields a new view model.
      this.articleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Shared by eight view model cases in this component: ChangePwd (2), CheckVerify (6),
      // ForgetPwd (13), Mine (29), SetPhone (41), User (48), Verified (49) and VerifyPhone (50).
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.changePwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // CheckVerifyViewModel reuses the UserRepository provider assigned two lines above, so it
      // needs no repository line of its own.
      this.checkVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Read by three view model cases: CommentViewModel (7), LiveViewModel (24) and
      // VideoViewModel (51).
      this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 9 takes no dependencies, so no repository is set up for it.
      this.communityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // Id 10 has no repository field. Its case calls getCompetitionDetailsRepository instead,
      // which builds a new repository every time.
      this.competitionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.competitionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompetitionRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.competitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // ForgetPwdViewModel also draws on the cached UserRepository provider.
      this.forgetPwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.graphicsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GraphicsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.graphicsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // InformationRepository serves both InformationViewModel (18) and SearchViewModel (40).
      this.informationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InformationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.informationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      // IntelligenceRepository serves both IntelligenceViewModel (20) and SJBViewModel (39).
      this.intelligenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntelligenceRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.intelligenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.liveMatchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveMatchRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.liveMatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // LiveViewModel reuses the VideoRepository provider assigned earlier rather than having a
      // repository of its own.
      this.liveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      // MineViewModel sits in a different package, as its map key shows, but draws on the same
      // UserRepository provider as the other user screens.
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // NoticeRepository backs both NoticeDetailsViewModel (32) and NoticeViewModel (34).
      this.noticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoticeRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.noticeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.noticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.postRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.registerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      // SJBViewModel and SearchViewModel reuse providers assigned earlier, so no new repository is
      // set up for them.
      this.sjbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.setPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // TopicCommitRepository feeds TopDetailsViewModel (44). TopicViewModel (46) uses the
      // separate TopicRepository.
      this.topicCommitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopicCommitRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.topDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.topicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopicRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.verifiedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.verifyPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      // The highest id is 51, so SwitchingProvider.get() needs 52 cases, from 0 to 51: 33 view
      // models and 19 repositories.
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    }

    /**
     * Builds a new immutable map on every call, with 33 entries, one per view model provider; the
     * expected size of 33 matches that count. Keys are fully qualified class names and must be
     * unique, because ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate
     * key. The raw Provider casts let typed providers go into a map of Provider<ViewModel>.
     * Calling get() on a provider from this map constructs a fresh view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel", ((Provider) articleDetailsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel", ((Provider) changePwdViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel", ((Provider) checkVerifyViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.CommentViewModel", ((Provider) commentViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.CommunityViewModel", ((Provider) communityViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel", ((Provider) competitionDetailsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel", ((Provider) competitionViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel", ((Provider) forgetPwdViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel", ((Provider) graphicsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.InformationViewModel", ((Provider) informationViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel", ((Provider) intelligenceViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel", ((Provider) liveMatchViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.LiveViewModel", ((Provider) liveViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.elvitec.tiyu.ui.fragment.mine.MineViewModel", ((Provider) mineViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.NewsViewModel", ((Provider) newsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel", ((Provider) noticeDetailsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.NoticeViewModel", ((Provider) noticeViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.PostViewModel", ((Provider) postViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.SJBViewModel", ((Provider) sjbViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel", ((Provider) setPhoneViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel", ((Provider) topDetailsViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.TopicViewModel", ((Provider) topicViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.UserViewModel", ((Provider) userViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel", ((Provider) verifiedViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel", ((Provider) verifyPhoneViewModelProvider)).put("com.elvitec.tiyu.ui.viewmodel.VideoViewModel", ((Provider) videoViewModelProvider)).build();
    }

    /**
     * Builds any of this component's 52 bindings, chosen by id. It holds the root and this
     * ViewModelCImpl and reads their provider fields only when get() runs, so one class serves
     * every binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      /**
       * The retained component argument is accepted but not stored. Only the root, the view model
       * component and the id are kept.
       */
      public SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is correct only when the id matches the provider's declared type,
       * which the pairing in initialize keeps. Example: get() with id 2 asks
       * userRepositoryProvider, whose first use runs case 3 with the root's AppClient and
       * dispatcher. The result is wrapped in a new ChangePwdViewModel, and a later id 6 call
       * reuses the cached repository.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel 
          return (T) new ArticleDetailsViewModel(viewModelCImpl.articleDetailsRepositoryProvider.get());

          case 1: // com.elvitec.tiyu.repository.ArticleDetailsRepository 
          return (T) RepositoryModule_ProvideArticleDetailsRepositoryFactory.provideArticleDetailsRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 2: // com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel 
          return (T) new ChangePwdViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 3: // com.elvitec.tiyu.repository.UserRepository 
          return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          // The only view model case that also takes a root singleton directly: the shared
          // SocketClient, next to this component's ChatRepository.
          case 4: // com.elvitec.tiyu.ui.viewmodel.ChatViewModel 
          return (T) new ChatViewModel(viewModelCImpl.chatRepositoryProvider.get(), singletonCImpl.socketClientProvider.get());

          case 5: // com.elvitec.tiyu.repository.ChatRepository 
          return (T) RepositoryModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 6: // com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel 
          return (T) new CheckVerifyViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 7: // com.elvitec.tiyu.ui.viewmodel.CommentViewModel 
          return (T) new CommentViewModel(viewModelCImpl.videoRepositoryProvider.get());

          case 8: // com.elvitec.tiyu.repository.VideoRepository 
          return (T) RepositoryModule_ProvideVideoRepositoryFactory.provideVideoRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          // Builds the view model with no arguments, so repeated calls create independent
          // instances that share nothing through this component.
          case 9: // com.elvitec.tiyu.ui.viewmodel.CommunityViewModel 
          return (T) new CommunityViewModel();

          // Gets a new CompetitionDetailsRepository on each call, because the helper method it
          // uses is not cached.
          case 10: // com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel 
          return (T) new CompetitionDetailsViewModel(viewModelCImpl.getCompetitionDetailsRepository());

          case 11: // com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel 
          return (T) new CompetitionViewModel(viewModelCImpl.competitionRepositoryProvider.get());

          case 12: // com.elvitec.tiyu.repository.CompetitionRepository 
          return (T) RepositoryModule_ProvideCompetitionRepositoryFactory.provideCompetitionRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 13: // com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel 
          return (T) new ForgetPwdViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 14: // com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel 
          return (T) new GraphicsViewModel(viewModelCImpl.graphicsRepositoryProvider.get());

          case 15: // com.elvitec.tiyu.repository.GraphicsRepository 
          return (T) RepositoryModule_ProvideGraphicsRepositoryFactory.provideGraphicsRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 16: // com.elvitec.tiyu.ui.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepositoryProvider.get());

          case 17: // com.elvitec.tiyu.repository.HomeRepository 
          return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 18: // com.elvitec.tiyu.ui.viewmodel.InformationViewModel 
          return (T) new InformationViewModel(viewModelCImpl.informationRepositoryProvider.get());

          case 19: // com.elvitec.tiyu.repository.InformationRepository 
          return (T) RepositoryModule_ProvideInformationRepositoryFactory.provideInformationRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 20: // com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel 
          return (T) new IntelligenceViewModel(viewModelCImpl.intelligenceRepositoryProvider.get());

          case 21: // com.elvitec.tiyu.repository.IntelligenceRepository 
          return (T) RepositoryModule_ProvideIntelligenceRepositoryFactory.provideIntelligenceRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 22: // com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel 
          return (T) new LiveMatchViewModel(viewModelCImpl.liveMatchRepositoryProvider.get());

          case 23: // com.elvitec.tiyu.repository.LiveMatchRepository 
          return (T) RepositoryModule_ProvideLiveMatchRepositoryFactory.provideLiveMatchRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 24: // com.elvitec.tiyu.ui.viewmodel.LiveViewModel 
          return (T) new LiveViewModel(viewModelCImpl.videoRepositoryProvider.get());

          case 25: // com.elvitec.tiyu.ui.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginRepositoryProvider.get());

          case 26: // com.elvitec.tiyu.repository.LoginRepository 
          return (T) RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 27: // com.elvitec.tiyu.ui.viewmodel.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepositoryProvider.get());

          case 28: // com.elvitec.tiyu.repository.MainRepository 
          return (T) RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 29: // com.elvitec.tiyu.ui.fragment.mine.MineViewModel 
          return (T) new MineViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 30: // com.elvitec.tiyu.ui.viewmodel.NewsViewModel 
          return (T) new NewsViewModel(viewModelCImpl.newsRepositoryProvider.get());

          case 31: // com.elvitec.tiyu.repository.NewsRepository 
          return (T) RepositoryModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 32: // com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel 
          return (T) new NoticeDetailsViewModel(viewModelCImpl.noticeRepositoryProvider.get());

          case 33: // com.elvitec.tiyu.repository.NoticeRepository 
          return (T) RepositoryModule_ProvideNoticeRepositoryFactory.provideNoticeRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 34: // com.elvitec.tiyu.ui.viewmodel.NoticeViewModel 
          return (T) new NoticeViewModel(viewModelCImpl.noticeRepositoryProvider.get());

          case 35: // com.elvitec.tiyu.ui.viewmodel.PostViewModel 
          return (T) new PostViewModel(viewModelCImpl.postRepositoryProvider.get());

          case 36: // com.elvitec.tiyu.repository.PostRepository 
          return (T) RepositoryModule_ProvidePostRepositoryFactory.providePostRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 37: // com.elvitec.tiyu.ui.viewmodel.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.registerRepositoryProvider.get());

          case 38: // com.elvitec.tiyu.repository.RegisterRepository 
          return (T) RepositoryModule_ProvideRegisterRepositoryFactory.provideRegisterRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          // SJBViewModel takes the IntelligenceRepository, so it shares that instance with any
          // IntelligenceViewModel built by the same component.
          case 39: // com.elvitec.tiyu.ui.viewmodel.SJBViewModel 
          return (T) new SJBViewModel(viewModelCImpl.intelligenceRepositoryProvider.get());

          // SearchViewModel takes the InformationRepository, shared in the same way with
          // InformationViewModel.
          case 40: // com.elvitec.tiyu.ui.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.informationRepositoryProvider.get());

          case 41: // com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel 
          return (T) new SetPhoneViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 42: // com.elvitec.tiyu.ui.viewmodel.SettingViewModel 
          return (T) new SettingViewModel(viewModelCImpl.settingRepositoryProvider.get());

          case 43: // com.elvitec.tiyu.repository.SettingRepository 
          return (T) RepositoryModule_ProvideSettingRepositoryFactory.provideSettingRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 44: // com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel 
          return (T) new TopDetailsViewModel(viewModelCImpl.topicCommitRepositoryProvider.get());

          case 45: // com.elvitec.tiyu.repository.TopicCommitRepository 
          return (T) RepositoryModule_ProvideTopicCommitRepositoryFactory.provideTopicCommitRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 46: // com.elvitec.tiyu.ui.viewmodel.TopicViewModel 
          return (T) new TopicViewModel(viewModelCImpl.topicRepositoryProvider.get());

          case 47: // com.elvitec.tiyu.repository.TopicRepository 
          return (T) RepositoryModule_ProvideTopicRepositoryFactory.provideTopicRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.ioDispatcherProvider.get());

          case 48: // com.elvitec.tiyu.ui.viewmodel.UserViewModel 
          return (T) new UserViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 49: // com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel 
          return (T) new VerifiedViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 50: // com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel 
          return (T) new VerifyPhoneViewModel(viewModelCImpl.userRepositoryProvider.get());

          case 51: // com.elvitec.tiyu.ui.viewmodel.VideoViewModel 
          return (T) new VideoViewModel(viewModelCImpl.videoRepositoryProvider.get());

          // Reached only for an id outside 0 to 51. Since ids are set only in initialize, reaching
          // it means that table and this switch disagree; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that lives alongside an activity across its recreation as managed by Hilt. It owns
  // one ActivityRetainedLifecycle and is the parent of the activity and view model components.
  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Typed as Provider<Object> and cast back in getActivityRetainedLifecycle. DoubleCheck keeps
     * it to one lifecycle object per retained component.
     */
    public Provider<Object> lifecycleProvider;

    /**
     * initialize runs only after singletonCImpl is set, the same order the other components
     * follow.
     */
    public ActivityRetainedCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    public void initialize() {
      // Id 0 is the only binding this component's switching provider knows.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component and, through it, the
     * same lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Every call on the same retained component returns the same lifecycle object, because the
     * provider is cached and case 0 is its only binding.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Stores only the id. The component arguments are ignored because its single case needs no
     * dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      public SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Reached only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the seven root singletons, chosen by id. Dependencies are resolved through the root's
  // DoubleCheck fields when get() runs, not when the provider is constructed.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl;

    public final int id;

    public SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 3 form the network chain, each asking the next higher id for its input. Ids 4 and
      // 6 need no other binding, and 5 wraps the socket from 6. Calling get() directly on this
      // class would bypass caching; in this file, only the DoubleCheck fields wrapping it are
      // called.
      switch (id) {
        case 0: // com.elvitec.tiyu.network.AppClient 
        return (T) NetworkModule_ProvideApiClientFactory.provideApiClient(singletonCImpl.apiServiceProvider.get());

        case 1: // com.elvitec.tiyu.network.ApiService 
        return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.retrofitProvider.get());

        case 2: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

        // The only root binding that needs the Application, taken from the module stored by the
        // constructor.
        case 3: // okhttp3.OkHttpClient 
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        // Built with no arguments. Caching in ioDispatcherProvider makes it a single dispatcher
        // shared by every repository.
        case 4: // kotlinx.coroutines.CoroutineDispatcher 
        return (T) DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher();

        case 5: // com.elvitec.tiyu.network.SocketClient 
        return (T) SocketModule_ProvideSocketClientFactory.provideSocketClient(singletonCImpl.socketProvider.get());

        // Built with no arguments. Caching in socketProvider keeps it to one Socket per root.
        case 6: // io.socket.client.Socket 
        return (T) SocketModule_ProvideSocketFactory.provideSocket();

        // Reached only for an id outside 0 to 6.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the one required module. build() may be called more than once, and each call creates
  // a separate root with its own singletons.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    /**
     * A null module fails here with NullPointerException. A later call replaces any module set
     * earlier.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule(...) was never called. For example,
     * builder().build() fails before any component exists.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
