/*
 * Sets the viewModelFactory field of an ItemsFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers asks it for a factory and passes that to the static setter.
 */
package ru.wellalix.menu.ui.items;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemsFragment_MembersInjector implements MembersInjector<ItemsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ItemsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ItemsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ItemsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ItemsFragment instance) {
        // The provider is asked on every call, so two injected fragments share a factory only if
        // the provider returns the same one.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ItemsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
