/*
 * Builds OrderRepository instances for Dagger purely by constructor. get() pulls the database, API
 * and settings repository from their Providers and passes them straight to the constructor, with
 * no field-injection step afterwards.
 */
package ru.wellalix.menu.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.rest.RestartApi;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RestartApi> apiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OrderRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // The Providers are read in argument order, and every call yields a new OrderRepository.
    return newInstance(databaseProvider.get(), apiProvider.get(), settingsRepositoryProvider.get());
  }

  public static OrderRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OrderRepository_Factory(databaseProvider, apiProvider, settingsRepositoryProvider);
  }

  /**
   * Usable without Providers when all three dependencies are already at hand.
   */
  public static OrderRepository newInstance(AppDatabase database, RestartApi api,
      SettingsRepository settingsRepository) {
    return new OrderRepository(database, api, settingsRepository);
  }
}
