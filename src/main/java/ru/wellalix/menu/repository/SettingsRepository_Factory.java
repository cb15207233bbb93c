/*
 * Builds SettingsRepository instances for Dagger by mixing constructor and field injection. The
 * database and API go to the constructor. The device id and event bus are then set through
 * SettingsRepository_MembersInjector's static setters, and each get() returns a new instance.
 */
package ru.wellalix.menu.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.entities.DeviceId;
import ru.wellalix.menu.rest.RestartApi;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RestartApi> apiProvider;

  private final Provider<DeviceId> deviceIdProvider;

  private final Provider<RxEvents> rxEventsProvider;

  public SettingsRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider, Provider<DeviceId> deviceIdProvider,
      Provider<RxEvents> rxEventsProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.rxEventsProvider = rxEventsProvider;
  }

  @Override
  public SettingsRepository get() {
    // While the constructor runs, deviceId and rxEvents are not yet set. They become available
    // only after the two setter calls below.
    SettingsRepository instance = newInstance(databaseProvider.get(), apiProvider.get());
    SettingsRepository_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    SettingsRepository_MembersInjector.injectRxEvents(instance, rxEventsProvider.get());
    return instance;
  }

  public static SettingsRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<RestartApi> apiProvider, Provider<DeviceId> deviceIdProvider,
      Provider<RxEvents> rxEventsProvider) {
    return new SettingsRepository_Factory(databaseProvider, apiProvider, deviceIdProvider, rxEventsProvider);
  }

  /**
   * Returns an instance without deviceId and rxEvents, so a direct caller must set those two
   * fields itself.
   */
  public static SettingsRepository newInstance(AppDatabase database, RestartApi api) {
    return new SettingsRepository(database, api);
  }
}
