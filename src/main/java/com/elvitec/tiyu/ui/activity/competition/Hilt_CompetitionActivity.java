/*
 * Base for CompetitionActivity that injects its members from an activity-scoped component. The
 * constructor registers a context listener; when the context becomes available, injectMembers
 * obtains the component through the lazily built manager and hands the activity to
 * CompetitionActivity_GeneratedInjector. View model creation is routed through the same component.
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

public abstract class Hilt_CompetitionActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Created on first use by componentManager(); volatile so a thread that skips the lock still
    * sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_CompetitionActivity(int layoutRes) {
      super(layoutRes);
      // Registered in the constructor so the listener is in place before the context becomes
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
            Hilt_CompetitionActivity.this.injectMembers();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked null test avoids locking on every call; the second test inside the lock stops
      // two threads from each creating a manager.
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
      // The flag keeps injection to one run per instance even if the callback fires again.
      if (!this.injected) {
         this.injected = true;
         ((CompetitionActivity_GeneratedInjector)this.generatedComponent()).injectCompetitionActivity((CompetitionActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
