/*
 * Fills two fields of a SettingsActivity from Dagger providers: the fragment
 * DispatchingAndroidInjector and the RxEvents instance stored as eventMessage. Unlike the
 * PersistentActivity injector, it sets no ViewModelProvider.Factory. injectMembers resolves each
 * provider once and hands the value to the matching static setter.
 */
package ru.wellalix.menu.ui.settings;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<RxEvents> eventMessageProvider;

    public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                             Provider<RxEvents> eventMessageProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.eventMessageProvider = eventMessageProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                                             Provider<RxEvents> eventMessageProvider) {
        return new SettingsActivity_MembersInjector(dispatchingAndroidInjectorProvider, eventMessageProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // The dispatcher is set before the event source, and each provider is asked once per call.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectEventMessage(instance, eventMessageProvider.get());
    }

    /**
     * The static setters write the fields directly, so the activity's fields must stay visible to
     * this package and non-final. They can also be called with values the caller already holds.
     */
    public static void injectDispatchingAndroidInjector(SettingsActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectEventMessage(SettingsActivity instance, RxEvents eventMessage) {
        instance.eventMessage = eventMessage;
    }
}
