/*
 * Lets a Dagger graph obtain UrlViewModel instances: create wraps a provider of
 * SettingsRepository, and each get passes its value through newInstance to the constructor.
 */
package ru.wellalix.menu.ui.settings.url;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.SettingsRepository;

/**
 * Builds a UrlViewModel from the SettingsRepository its provider returns.
 */
public final class UrlViewModel_Factory implements Factory<UrlViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UrlViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UrlViewModel get() {
    // Builds a new view model each time; repository sharing follows the provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UrlViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UrlViewModel_Factory(settingsRepositoryProvider);
  }

  public static UrlViewModel newInstance(SettingsRepository settingsRepository) {
    return new UrlViewModel(settingsRepository);
  }
}
