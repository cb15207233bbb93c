/*
 * Lets a Dagger graph obtain SettingsPropertiesViewModel instances: create keeps a provider of
 * SettingsRepository, and each get call takes the repository from it and passes it through
 * newInstance to the constructor.
 */
package ru.wellalix.menu.ui.settings.properties;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.SettingsRepository;

/**
 * Builds a SettingsPropertiesViewModel from the SettingsRepository its provider returns.
 */
public final class SettingsPropertiesViewModel_Factory implements Factory<SettingsPropertiesViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsPropertiesViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsPropertiesViewModel get() {
    // Builds a fresh view model every time; whether they share one repository depends on the
    // provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsPropertiesViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsPropertiesViewModel_Factory(settingsRepositoryProvider);
  }

  public static SettingsPropertiesViewModel newInstance(SettingsRepository settingsRepository) {
    return new SettingsPropertiesViewModel(settingsRepository);
  }
}
