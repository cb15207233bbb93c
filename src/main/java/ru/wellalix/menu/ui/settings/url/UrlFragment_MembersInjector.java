/*
 * Dagger field injection for UrlFragment: create keeps a provider of ViewModelProvider.Factory,
 * and injectMembers takes a factory from it and writes it into the fragment via the static
 * injectViewModelFactory.
 */
package ru.wellalix.menu.ui.settings.url;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on a UrlFragment before its view is created.
 */
public final class UrlFragment_MembersInjector implements MembersInjector<UrlFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UrlFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UrlFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UrlFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UrlFragment instance) {
    // The provider is read on each injection, not cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UrlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Written as a plain field, so it cannot be private in UrlFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
