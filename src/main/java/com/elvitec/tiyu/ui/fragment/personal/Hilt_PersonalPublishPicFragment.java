/*
 * Base class that PersonalPublishPicFragment extends to tie a data-binding fragment to a Hilt
 * fragment component. Attaching calls initContext, which wraps the host context once, and then
 * inject. inject obtains the component from the lazily built manager and injects the fragment
 * through PersonalPublishPicFragment_GeneratedInjector. getContext, onGetLayoutInflater and the
 * default view model factory go through the same manager and wrapper, so nothing is built before
 * first use and injection happens at most once per instance.
 */
package com.elvitec.tiyu.ui.fragment.personal;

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

public abstract class Hilt_PersonalPublishPicFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until componentManager() first runs. Volatile so that threads reading it without
     * the lock never see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    public Hilt_PersonalPublishPicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The first null test avoids locking on the common path. The repeat test inside componentLock
     * ensures that only one manager is ever created, even when two threads race.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Wraps the base context once, on first use
    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Setting the flag before the call keeps both onAttach overloads, which can run for the
        // same attach, from injecting twice. Either cast fails with ClassCastException if the
        // component or this object has the wrong type.
        if (!injected) {
            injected = true;
            ((PersonalPublishPicFragment_GeneratedInjector) generatedComponent()).injectPersonalPublishPicFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Gives null only when the base context is null and contextFixEnabled is false. In every
        // other case it builds the wrapper if missing and returns it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Must run before initContext, since initContext keeps an existing wrapper. Reattaching to
        // another activity throws IllegalStateException with the message below rather than reusing
        // the stale context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the parent's inflater together with this fragment so that views inflated here get
        // the component-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

}
