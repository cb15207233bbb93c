/*
 * Builds WelcomeViewModel instances from a SettingsRepository and an RxEvents, each read from its
 * own Provider. get() reads both Providers and passes their values to newInstance, which calls the
 * constructor. The static create and newInstance methods let callers build the factory or the view
 * model without an existing factory object.
 */
package ru.wellalix.menu.ui.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.repository.SettingsRepository;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RxEvents> rxEventsProvider;

  public WelcomeViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RxEvents> rxEventsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.rxEventsProvider = rxEventsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call creates a new view model, and settingsRepositoryProvider is read before
    // rxEventsProvider.
    return newInstance(settingsRepositoryProvider.get(), rxEventsProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<RxEvents> rxEventsProvider) {
    return new WelcomeViewModel_Factory(settingsRepositoryProvider, rxEventsProvider);
  }

  public static WelcomeViewModel newInstance(SettingsRepository settingsRepository,
      RxEvents rxEvents) {
    return new WelcomeViewModel(settingsRepository, rxEvents);
  }
}
