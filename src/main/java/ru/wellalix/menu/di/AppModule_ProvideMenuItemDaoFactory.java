/*
 * Supplies a MenuItemDao by taking the AppDatabase from its provider and passing it to
 * AppModule.provideMenuItemDao. Because the DAO comes from the database binding, requesting it
 * also resolves the Application-to-database step in the database factory.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.dao.MenuItemDao;

public final class AppModule_ProvideMenuItemDaoFactory implements Factory<MenuItemDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMenuItemDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MenuItemDao get() {
    // Each get() fetches the database and calls the module method again, since this class holds no
    // cached DAO.
    return provideMenuItemDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMenuItemDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMenuItemDaoFactory(module, dbProvider);
  }

  public static MenuItemDao provideMenuItemDao(AppModule instance, AppDatabase db) {
    // A null DAO causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMenuItemDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
