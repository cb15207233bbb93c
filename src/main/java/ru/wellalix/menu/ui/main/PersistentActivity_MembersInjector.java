/*
 * Fills three fields of a PersistentActivity from Dagger providers: the fragment
 * DispatchingAndroidInjector, the ViewModelProvider.Factory and the RxEvents instance stored as
 * eventMessage. injectMembers resolves each provider once and calls the matching static setter.
 * The setters write the fields directly, so those fields must stay visible to this package and
 * cannot be final.
 */
package ru.wellalix.menu.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;

public final class PersistentActivity_MembersInjector implements MembersInjector<PersistentActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Supplies the RxEvents instance that ends up in the activity's eventMessage field.
     */
    private final Provider<RxEvents> eventMessageProvider;

    public PersistentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<RxEvents> eventMessageProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventMessageProvider = eventMessageProvider;
    }

    public static MembersInjector<PersistentActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                             Provider<RxEvents> eventMessageProvider) {
        return new PersistentActivity_MembersInjector(dispatchingAndroidInjectorProvider,
                viewModelFactoryProvider, eventMessageProvider);
    }

    @Override
    public void injectMembers(PersistentActivity instance) {
        // Injects in a fixed order: the dispatcher first, then the view model factory, then the
        // event source. Each provider is asked exactly once per call.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectEventMessage(instance, eventMessageProvider.get());
    }

    /**
     * Each static setter injects one field with a value the caller already holds, without going
     * through a provider.
     */
    public static void injectDispatchingAndroidInjector(PersistentActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(PersistentActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectEventMessage(PersistentActivity instance, RxEvents eventMessage) {
        instance.eventMessage = eventMessage;
    }
}
