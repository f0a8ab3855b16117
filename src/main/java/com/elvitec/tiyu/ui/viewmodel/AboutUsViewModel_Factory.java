/*
 * Builds an AboutUsViewModel: get() takes a ConfigService from configServiceProvider and hands it
 * to newInstance, which calls the constructor.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.network.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  /**
   * Must be assigned before get() is called; while it is null, get() throws NullPointerException.
   */
  public Provider<ConfigService> configServiceProvider;

  @Override
  public AboutUsViewModel get() {
    return newInstance(configServiceProvider.get());
  }

  public static AboutUsViewModel newInstance(ConfigService configService) {
    return new AboutUsViewModel(configService);
  }
}
