/*
 * Sets up Hilt field injection for VerifiedActivity on top of the BindingActivity data-binding
 * base. Construction registers a context-available listener, and that listener invokes
 * injectActivity() during creation. The component comes from generatedComponent(), which relies on
 * one ActivityComponentManager created on demand under componentManagerLock. injectActivity()
 * casts the component to VerifiedActivity_GeneratedInjector to inject this activity once.
 * getDefaultViewModelProviderFactory() hands the inherited factory to Hilt's activity factory so
 * injected view models can be built.
 */
package com.elvitec.tiyu.ui.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifiedActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, paired with the lock in componentManager(), so the lazily assigned manager is
     * safely visible across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VerifiedActivity(int i) {
        super(i);
        registerContextListener();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The component's type is Object here, and injectActivity() casts it to the injector
        // interface.
        return componentManager().generatedComponent();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_VerifiedActivity.this.injectActivity();
            }
        });
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!this.injected) {
            // Marking injection done first means a second context callback returns without
            // touching the component.
            this.injected = true;
            ((VerifiedActivity_GeneratedInjector) generatedComponent()).injectVerifiedActivity((VerifiedActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
