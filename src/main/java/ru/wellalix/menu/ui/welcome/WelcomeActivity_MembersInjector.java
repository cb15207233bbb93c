/*
 * Fills the three injectable fields of a WelcomeActivity from Providers given at construction: its
 * Fragment DispatchingAndroidInjector, its ViewModelProvider.Factory and its RxEvents.
 * injectMembers takes one value from each Provider and passes it to a static setter that writes
 * the field directly. The static setters can also be called on their own.
 */
package ru.wellalix.menu.ui.welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;

/**
 * Holds only Providers, so every injectMembers call asks them again; whether that gives a fresh or
 * shared object depends on how each Provider is bound.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxEvents> eventMessageProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxEvents> eventMessageProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventMessageProvider = eventMessageProvider;
  }

  /**
   * Static route to the same constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxEvents> eventMessageProvider) {
    return new WelcomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, eventMessageProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Fields are set in a fixed order: dispatchingAndroidInjector, then viewModelFactory, then
    // eventMessage. If a Provider throws, fields set before it stay set and later ones stay
    // unassigned.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventMessage(instance, eventMessageProvider.get());
  }

  public static void injectDispatchingAndroidInjector(WelcomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // A direct field write from another class, so the target field must not be private in
    // WelcomeActivity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(WelcomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventMessage(WelcomeActivity instance, RxEvents eventMessage) {
    instance.eventMessage = eventMessage;
  }
}
