/*
 * Sets the ViewModelProvider.Factory field on an InfoFragment that already exists, taking the
 * value from a Provider when injectMembers runs.
 */
package ru.wellalix.menu.ui.info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The factory is fetched at injection time, not when this injector is created. Each call
    // receives whatever the Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
