/*
 * Builds the OkHttpClient binding from a SettingsDao, so the HTTP client depends on the settings
 * store. The chain in this package runs AppDatabase to SettingsDao to OkHttpClient, and the
 * RestartApi factory then consumes this client.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.wellalix.menu.data.dao.SettingsDao;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<SettingsDao> settingsDaoProvider;

  public AppModule_ProvideHttpClientFactory(AppModule module,
      Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public OkHttpClient get() {
    // The DAO is resolved only when get() runs, not when the factory is built, so the settings DAO
    // provider must be usable by that time.
    return provideHttpClient(module, settingsDaoProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(AppModule module,
      Provider<SettingsDao> settingsDaoProvider) {
    return new AppModule_ProvideHttpClientFactory(module, settingsDaoProvider);
  }

  public static OkHttpClient provideHttpClient(AppModule instance, SettingsDao settingsDao) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpClient(settingsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
