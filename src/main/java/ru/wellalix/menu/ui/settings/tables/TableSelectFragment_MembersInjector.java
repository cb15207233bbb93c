/*
 * Dagger field injection for TableSelectFragment: create stores a provider of
 * ViewModelProvider.Factory, and injectMembers fetches one factory from it and sets it on the
 * fragment through the static injectViewModelFactory.
 */
package ru.wellalix.menu.ui.settings.tables;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on a TableSelectFragment before its view is created.
 */
public final class TableSelectFragment_MembersInjector implements MembersInjector<TableSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TableSelectFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TableSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TableSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TableSelectFragment instance) {
    // The provider is consulted on each injection, so each fragment receives what the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TableSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
