/*
 * Base class that SJBActivity extends to connect a data-binding activity to a Hilt activity
 * component. The constructor registers a context-available listener. When the context arrives, the
 * listener calls inject, which builds the component manager on first need and injects this
 * activity once through SJBActivity_GeneratedInjector.
 */
package com.elvitec.tiyu.ui.fragment.sjb;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SJBActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SJBActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock. The volatile field makes a manager built by one
        // thread visible to the others.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag stops a repeated context callback from injecting twice. The casts throw
        // ClassCastException if the component lacks SJBActivity_GeneratedInjector or this object
        // is not an SJBActivity.
        if (!injected) {
            injected = true;
            ((SJBActivity_GeneratedInjector) generatedComponent()).injectSJBActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
