/*
 * Declares the injection component tree: SingletonC at the root, ActivityRetainedC and ServiceC
 * below it, ActivityC and ViewModelC below ActivityRetainedC, FragmentC and ViewC below ActivityC,
 * and ViewWithFragmentC below FragmentC. A parent learns of a child through a builder module that
 * names the subcomponent and binds the child's Builder to the matching Hilt builder interface,
 * which is the type the Hilt component managers request. An activity or fragment is injected by
 * casting its component to the injector interface that component implements, so every injected
 * screen has to be listed on ActivityC or FragmentC. A binding is visible in the component that
 * installs its module and in that component's descendants, never in its ancestors or siblings.
 */
package com.elvitec.tiyu;

import com.elvitec.tiyu.di.DispatcherModule;
import com.elvitec.tiyu.di.NetworkModule;
import com.elvitec.tiyu.di.PersistenceModule;
import com.elvitec.tiyu.di.RepositoryModule;
import com.elvitec.tiyu.di.SocketModule;
import com.elvitec.tiyu.ui.activity.competition.CompetitionActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.information.InformationActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.live.LiveActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.main.MainActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.main.NoticeActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.main.SearchActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.ChangeNameActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.ChangePwdActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.CheckVerifyActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.ForgetPwdActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.LoginActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.RegisterActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.SetPhoneActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.SettingActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.SignatureActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.UserActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.VerifiedActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.user.VerifyPhoneActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.community.GraphicsFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.community.TopicFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.information.InformationFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.intelligence.CompetitionFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.live.ChatFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.mine.MineFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.mine.MineViewModel_HiltModules;
import com.elvitec.tiyu.ui.fragment.news.NewsFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.personal.PersonalPublishPicFragment_GeneratedInjector;
import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity_GeneratedInjector;
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.ChatViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.CommentViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.CommunityViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.MainViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.NewsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.PostViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.SearchViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.TopicViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel_HiltModules;
import com.elvitec.tiyu.ui.viewmodel.VideoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The Hilt component hierarchy of BaseApplication: one nested class per component, each with the
 * entry points it serves and, for subcomponents, its builder. DaggerBaseApplication_HiltComponents_SingletonC
 * implements these classes; the Hilt runtime reaches them through the entry-point interfaces.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested components and modules.
   */
  private BaseApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as the generic ServiceComponentBuilder, which is the type
     * SingletonC hands out through ServiceComponentBuilderEntryPoint when a service asks for its
     * component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed by SingletonC, so each ActivityRetainedC is a child of the singleton component and can
   * use the bindings of every module SingletonC installs.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentManager reaches this builder through the
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. Without this binding,
     * that entry point would have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so an ActivityC sees retained-scope bindings directly and
   * singleton bindings through its parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Returned through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     * ActivityComponentManager uses it to build one ActivityC per activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. View models
   * therefore see retained and singleton bindings, but nothing installed in ActivityC, FragmentC
   * or their children.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains ViewModelComponentBuilder from the retained component and
     * builds a fresh ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, so ViewC is the view component that hangs off an activity.
   * ViewWithFragmentC is the one that hangs off a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Handed out through ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, so each FragmentC sees its activity's bindings as well as the retained
   * and singleton ones.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager fetches this builder through FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only by FragmentC, so ViewWithFragmentC is the single view-level component that can see
   * fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          PersistenceModule.class,
          ServiceCBuilderModule.class,
          SocketModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Carries only the ServiceComponent contract and has no modules or injector interfaces. A
   * component built from it therefore offers the singleton bindings and nothing service-specific.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Declares nothing beyond ServiceComponentBuilder, so callers build it only through that
     * interface.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ArticleDetailsViewModel_HiltModules.KeyModule.class,
          ChangePwdViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckVerifyViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          CompetitionDetailsViewModel_HiltModules.KeyModule.class,
          CompetitionViewModel_HiltModules.KeyModule.class,
          ForgetPwdViewModel_HiltModules.KeyModule.class,
          GraphicsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InformationViewModel_HiltModules.KeyModule.class,
          IntelligenceViewModel_HiltModules.KeyModule.class,
          LiveMatchViewModel_HiltModules.KeyModule.class,
          LiveViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NoticeDetailsViewModel_HiltModules.KeyModule.class,
          NoticeViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SJBViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SetPhoneViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          TopDetailsViewModel_HiltModules.KeyModule.class,
          TopicViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VerifiedViewModel_HiltModules.KeyModule.class,
          VerifyPhoneViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Retrieved as ActivityRetainedComponentBuilder through the entry point on SingletonC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injection of an activity casts this component to that activity's injector interface, so an
   * activity missing from this list cannot be injected. ActivityC also exposes the entry points
   * used by the default view-model factories and by the fragment and view component managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SJBActivity_GeneratedInjector,
      TopicDetailsActivity_GeneratedInjector,
      InformationActivity_GeneratedInjector,
      SetPhoneActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      CompetitionBasketDetailsActivity_GeneratedInjector,
      ArticleDetailsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ChangePwdActivity_GeneratedInjector,
      LiveNewActivity_GeneratedInjector,
      NoticeActivity_GeneratedInjector,
      NoticeDetailsActivity_GeneratedInjector,
      ForgetPwdActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      LiveActivity_GeneratedInjector,
      CheckVerifyActivity_GeneratedInjector,
      VerifyPhoneActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SuggestionsActivity_GeneratedInjector,
      VerifiedActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      CompetitionFootDetailsActivity_GeneratedInjector,
      CompetitionActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      ChangeNameActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ArticleDetailsViewModel_HiltModules.BindsModule.class,
          ChangePwdViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckVerifyViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CommunityViewModel_HiltModules.BindsModule.class,
          CompetitionDetailsViewModel_HiltModules.BindsModule.class,
          CompetitionViewModel_HiltModules.BindsModule.class,
          ForgetPwdViewModel_HiltModules.BindsModule.class,
          GraphicsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InformationViewModel_HiltModules.BindsModule.class,
          IntelligenceViewModel_HiltModules.BindsModule.class,
          LiveMatchViewModel_HiltModules.BindsModule.class,
          LiveViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NoticeDetailsViewModel_HiltModules.BindsModule.class,
          NoticeViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SJBViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SetPhoneViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          TopDetailsViewModel_HiltModules.BindsModule.class,
          TopicViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VerifiedViewModel_HiltModules.BindsModule.class,
          VerifyPhoneViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          RepositoryModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built through ViewModelComponentBuilder, which HiltViewModelFactory gets from the retained
    // component.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lists each fragment's injector, and a fragment absent here fails its injection cast.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment's default view-model factory be
   * looked up from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements IntelligenceFragment_GeneratedInjector,
      FootballMatchFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      TopicFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      BasketballMatchFragment_GeneratedInjector,
      GraphicsFragment_GeneratedInjector,
      CompetitionFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MatchFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      PersonalPublishPicFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The view component under FragmentC, with no modules of its own; its views see fragment,
   * activity, retained and singleton bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
