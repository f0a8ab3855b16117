/*
 * Abstract base that hooks a data-binding fragment into Hilt's fragment component; its instance is
 * cast to MatchFragment for injection. onAttach builds a context wrapper once, then inject() gets
 * the component from a lazily created FragmentComponentManager and casts it to
 * MatchFragment_GeneratedInjector. getContext, the layout inflater and the default view-model
 * factory are all routed through that component.
 */
package com.elvitec.tiyu.ui.fragment.intelligence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile, so a thread that reads it as non-null
   * also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so when both onAttach overloads run for one attach, members are
   * injected only once.
   */
  public boolean injected = false;

  public Hilt_MatchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return the component manager for this Fragment
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unlocked null check skips the lock once the manager exists; the second check under
   * componentManagerLock stops two threads that both saw null from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Wrapper around the host context tied to this fragment; built once and then reused, so it keeps
   * pointing at the first activity it saw.
   */
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Does nothing once componentContext is set; the flag is read from the same host context at that
   * moment and never updated afterwards.
   */
  public final void setupComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, then the component is cast to the injector interface and this
      // fragment is handed to it.
      injected = true;
      ((MatchFragment_GeneratedInjector) generatedComponent()).injectMatchFragment(UnsafeCasts.<MatchFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach both the host context and the flag are unset, so null is returned instead of
    // wrapping null; after detach with contextFixApplied true, the cached wrapper is returned
    // instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, and the factory built from it by
    // DefaultViewModelFactories is what this fragment uses.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach and before inject(); both helpers ignore repeat calls, so the
    // other onAttach overload doing the same work changes nothing.
    setupComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context wrapper tied to this fragment instead of the plain inflater's
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If the check passed with a wrapper already present, this is a no-op and the existing wrapper
    // stays.
    setupComponentContext();
    inject();
  }
}
