/*
 * Supplies the DeviceId binding by passing the Application from its provider to
 * AppModule.provideDeviceId. get() and the static provideDeviceId method share one path, so either
 * one runs the module method and the same null check.
 */
package ru.wellalix.menu.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.data.entities.DeviceId;

public final class AppModule_ProvideDeviceIdFactory implements Factory<DeviceId> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDeviceIdFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DeviceId get() {
    // Nothing is stored between calls, so each get() runs provideDeviceId anew with whatever
    // Application the provider returns.
    return provideDeviceId(module, appProvider.get());
  }

  public static AppModule_ProvideDeviceIdFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDeviceIdFactory(module, appProvider);
  }

  public static DeviceId provideDeviceId(AppModule instance, Application app) {
    // checkNotNull stops a null DeviceId here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideDeviceId(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
