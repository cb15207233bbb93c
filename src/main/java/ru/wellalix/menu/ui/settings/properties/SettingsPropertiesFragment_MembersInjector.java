/*
 * Dagger field injection for SettingsPropertiesFragment: the injector keeps a provider of
 * ViewModelProvider.Factory, and injectMembers reads one factory from it and stores it in the
 * fragment by way of the static injectViewModelFactory.
 */
package ru.wellalix.menu.ui.settings.properties;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on a SettingsPropertiesFragment before its view is created.
 */
public final class SettingsPropertiesFragment_MembersInjector implements MembersInjector<SettingsPropertiesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsPropertiesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsPropertiesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsPropertiesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsPropertiesFragment instance) {
    // The provider is read per injection rather than once, so every fragment injected gets the
    // factory the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsPropertiesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned as a plain field, so the fragment's viewModelFactory must stay visible to this
    // class, not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
