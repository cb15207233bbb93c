/*
 * Supplies the SettingsDao binding by fetching the AppDatabase from its provider and passing it to
 * AppModule.provideSettingsDao. The HTTP client factory in this package depends on this DAO, so a
 * failure here also blocks that client.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.dao.SettingsDao;

public final class AppModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsDao get() {
    // Both the database lookup and the module call are repeated on every get(), since no DAO is
    // cached.
    return provideSettingsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, dbProvider);
  }

  public static SettingsDao provideSettingsDao(AppModule instance, AppDatabase db) {
    // A null DAO throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
