/*
 * Fills the five field dependencies of an existing MenuItemsRepository, the ones its constructor
 * does not take. injectMembers pulls one value from each Provider and passes it to a static
 * setter. MenuItemsRepository_Factory calls the same setters directly after construction, so both
 * paths assign the fields in the same order.
 */
package ru.wellalix.menu.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.entities.DeviceId;
import ru.wellalix.menu.rest.RestartApi;

public final class MenuItemsRepository_MembersInjector implements MembersInjector<MenuItemsRepository> {
  private final Provider<RestartApi> apiProvider;

  private final Provider<DeviceId> deviceIdProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RxEvents> rxEventsProvider;

  private final Provider<Application> appProvider;

  public MenuItemsRepository_MembersInjector(Provider<RestartApi> apiProvider,
      Provider<DeviceId> deviceIdProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RxEvents> rxEventsProvider, Provider<Application> appProvider) {
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.rxEventsProvider = rxEventsProvider;
    this.appProvider = appProvider;
  }

  /**
   * Only wraps the Providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<MenuItemsRepository> create(Provider<RestartApi> apiProvider,
      Provider<DeviceId> deviceIdProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RxEvents> rxEventsProvider, Provider<Application> appProvider) {
    return new MenuItemsRepository_MembersInjector(apiProvider, deviceIdProvider, settingsRepositoryProvider, rxEventsProvider, appProvider);
  }

  /**
   * Each call fetches values from all five Providers and overwrites whatever the fields held, so
   * injecting twice replaces the earlier dependencies.
   */
  @Override
  public void injectMembers(MenuItemsRepository instance) {
    injectApi(instance, apiProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectRxEvents(instance, rxEventsProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * The setters assign straight to the fields, so those fields must be visible within this
   * package. A null argument is stored as is, without any check.
   */
  public static void injectApi(MenuItemsRepository instance, RestartApi api) {
    instance.api = api;
  }

  public static void injectDeviceId(MenuItemsRepository instance, DeviceId deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectSettingsRepository(MenuItemsRepository instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectRxEvents(MenuItemsRepository instance, RxEvents rxEvents) {
    instance.rxEvents = rxEvents;
  }

  public static void injectApp(MenuItemsRepository instance, Application app) {
    instance.app = app;
  }
}
