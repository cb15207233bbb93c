/*
 * Dagger field injection for MenuSelectFragment: create holds a provider of
 * ViewModelProvider.Factory, and injectMembers takes one factory from it and writes it into the
 * fragment through the static injectViewModelFactory.
 */
package ru.wellalix.menu.ui.settings.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on a MenuSelectFragment before its view is created.
 */
public final class MenuSelectFragment_MembersInjector implements MembersInjector<MenuSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MenuSelectFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MenuSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuSelectFragment instance) {
    // The provider is asked again on every injection, so each fragment instance gets whatever the
    // provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MenuSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from this class, so it cannot be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
