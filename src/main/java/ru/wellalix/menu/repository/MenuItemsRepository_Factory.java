/*
 * Builds MenuItemsRepository instances for Dagger in two stages. The database goes through the
 * constructor. The API, device id, settings repository, event bus and Application are then set on
 * fields through MenuItemsRepository_MembersInjector's static setters. The create method wraps six
 * Providers, and each get() call reads every Provider once and returns a new repository.
 */
package ru.wellalix.menu.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.entities.DeviceId;
import ru.wellalix.menu.rest.RestartApi;

public final class MenuItemsRepository_Factory implements Factory<MenuItemsRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RestartApi> apiProvider;

  private final Provider<DeviceId> deviceIdProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RxEvents> rxEventsProvider;

  private final Provider<Application> appProvider;

  public MenuItemsRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider, Provider<DeviceId> deviceIdProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RxEvents> rxEventsProvider, Provider<Application> appProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.rxEventsProvider = rxEventsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MenuItemsRepository get() {
    // Construction comes first, so inside the constructor only the database is available. The
    // other five fields stay unset until the setter calls below have run.
    MenuItemsRepository instance = newInstance(databaseProvider.get());
    MenuItemsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    MenuItemsRepository_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    MenuItemsRepository_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    MenuItemsRepository_MembersInjector.injectRxEvents(instance, rxEventsProvider.get());
    MenuItemsRepository_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  public static MenuItemsRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider, Provider<DeviceId> deviceIdProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RxEvents> rxEventsProvider, Provider<Application> appProvider) {
    return new MenuItemsRepository_Factory(databaseProvider, apiProvider, deviceIdProvider, settingsRepositoryProvider, rxEventsProvider, appProvider);
  }

  /**
   * Builds a repository with only the database set. A caller outside get() must set the remaining
   * five fields itself, or the instance stays partly filled.
   */
  public static MenuItemsRepository newInstance(AppDatabase database) {
    return new MenuItemsRepository(database);
  }
}
