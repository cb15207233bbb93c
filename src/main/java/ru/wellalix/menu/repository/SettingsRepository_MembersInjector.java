/*
 * Sets the device id and event bus fields on an existing SettingsRepository.
 * SettingsRepository_Factory reuses these static setters right after construction.
 */
package ru.wellalix.menu.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.data.entities.DeviceId;

public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  private final Provider<DeviceId> deviceIdProvider;

  private final Provider<RxEvents> rxEventsProvider;

  public SettingsRepository_MembersInjector(Provider<DeviceId> deviceIdProvider,
      Provider<RxEvents> rxEventsProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.rxEventsProvider = rxEventsProvider;
  }

  public static MembersInjector<SettingsRepository> create(Provider<DeviceId> deviceIdProvider,
      Provider<RxEvents> rxEventsProvider) {
    return new SettingsRepository_MembersInjector(deviceIdProvider, rxEventsProvider);
  }

  /**
   * Reads each Provider once per call and overwrites the previous field values.
   */
  @Override
  public void injectMembers(SettingsRepository instance) {
    injectDeviceId(instance, deviceIdProvider.get());
    injectRxEvents(instance, rxEventsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null DeviceId is stored exactly as given.
   */
  public static void injectDeviceId(SettingsRepository instance, DeviceId deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectRxEvents(SettingsRepository instance, RxEvents rxEvents) {
    instance.rxEvents = rxEvents;
  }
}
