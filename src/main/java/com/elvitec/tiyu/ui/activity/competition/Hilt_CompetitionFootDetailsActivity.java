/*
 * Base for CompetitionFootDetailsActivity that populates its injected fields from an activity
 * component. A context listener added in the constructor triggers injectMembers, which asks the
 * lazily created ActivityComponentManager for the component, casts it to
 * CompetitionFootDetailsActivity_GeneratedInjector and injects this instance. The view model
 * factory is wrapped so view models can be served by the same graph.
 */
package com.elvitec.tiyu.ui.activity.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompetitionFootDetailsActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Filled in lazily by componentManager() and read without the lock, hence volatile.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_CompetitionFootDetailsActivity(int layoutRes) {
      super(layoutRes);
      // Hooking the listener here ensures injection fires as soon as the activity's context is
      // available.
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CompetitionFootDetailsActivity.this.injectMembers();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models requested here can be provided by the
      // dependency graph.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer null check skips locking once the manager exists; the inner check prevents a
      // second manager when two threads race.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void injectMembers() {
      // Guards against injecting the same instance twice.
      if (!this.injected) {
         this.injected = true;
         ((CompetitionFootDetailsActivity_GeneratedInjector)this.generatedComponent()).injectCompetitionFootDetailsActivity((CompetitionFootDetailsActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
