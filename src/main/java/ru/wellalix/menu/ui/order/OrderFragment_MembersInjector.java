/*
 * Sets the viewModelFactory field of an OrderFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers resolves it and passes the factory to the static setter.
 */
package ru.wellalix.menu.ui.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OrderFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(OrderFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Assigns the field directly, so OrderFragment must keep viewModelFactory visible to this
        // package and non-final.
        instance.viewModelFactory = viewModelFactory;
    }
}
