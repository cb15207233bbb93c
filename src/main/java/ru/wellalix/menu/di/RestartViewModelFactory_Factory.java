/*
 * Builds a RestartViewModelFactory from a map that pairs ViewModel classes with providers for
 * them. get() resolves the whole map from its provider and passes it to the constructor. Because
 * the map holds providers rather than instances, no ViewModel is created until a provider in it is
 * called.
 */
package ru.wellalix.menu.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class RestartViewModelFactory_Factory implements Factory<RestartViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public RestartViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public RestartViewModelFactory get() {
    // The map is fetched again on every call, and each call returns a new RestartViewModelFactory,
    // since nothing is cached here.
    return newInstance(creatorsProvider.get());
  }

  public static RestartViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new RestartViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * The static newInstance wraps the constructor so callers can build the factory from a map they
   * already hold.
   */
  public static RestartViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new RestartViewModelFactory(creators);
  }
}
