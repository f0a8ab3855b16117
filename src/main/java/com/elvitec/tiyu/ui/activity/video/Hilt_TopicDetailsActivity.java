/*
 * Injects a TopicDetailsActivity through Hilt when the activity first gets a context, and lets
 * Hilt supply its default view model factory. The constructor registers a context listener that
 * calls inject. inject takes the activity component from a lazily built ActivityComponentManager
 * and hands this activity to the injector entry point. A flag keeps injection to at most once per
 * instance.
 */
package com.elvitec.tiyu.ui.activity.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects TopicDetailsActivity through Hilt once a context is available.
 */
public abstract class Hilt_TopicDetailsActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TopicDetailsActivity(int layoutId) {
    super(layoutId);
    // Registered in the constructor so the listener is in place before the activity receives its
    // context, and subclasses need no extra call.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void registerContextListener(){

    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's helper, which returns the factory used for this
    // activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does nothing, and an injection that
      // throws is not retried. The cast works only because the activity component implements
      // TopicDetailsActivity_GeneratedInjector through its ActivityComponent installation.
      injected = true;
      ((TopicDetailsActivity_GeneratedInjector) generatedComponent()).injectTopicDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
