/*
 * Lets a Dagger graph obtain TableSelectViewModel instances: create wraps a provider of
 * SettingsRepository, and get hands the provider's current value through newInstance to the
 * constructor.
 */
package ru.wellalix.menu.ui.settings.tables;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.SettingsRepository;

/**
 * Builds a TableSelectViewModel from the SettingsRepository its provider returns.
 */
public final class TableSelectViewModel_Factory implements Factory<TableSelectViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TableSelectViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TableSelectViewModel get() {
    // A new view model per call; whether the repository is one shared instance follows from the
    // provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static TableSelectViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TableSelectViewModel_Factory(settingsRepositoryProvider);
  }

  public static TableSelectViewModel newInstance(SettingsRepository settingsRepository) {
    return new TableSelectViewModel(settingsRepository);
  }
}
