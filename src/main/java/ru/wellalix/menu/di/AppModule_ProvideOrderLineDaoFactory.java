/*
 * Supplies an OrderLineDao from the AppDatabase binding. get() fetches the database from its
 * provider and hands it to AppModule.provideOrderLineDao, whose non-null result is returned. The
 * static method lets the same call run without creating a factory.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;
import ru.wellalix.menu.data.dao.OrderLineDao;

public final class AppModule_ProvideOrderLineDaoFactory implements Factory<OrderLineDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideOrderLineDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderLineDao get() {
    // No DAO is kept here, so every call repeats both the database lookup and the module call.
    return provideOrderLineDao(module, dbProvider.get());
  }

  public static AppModule_ProvideOrderLineDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideOrderLineDaoFactory(module, dbProvider);
  }

  public static OrderLineDao provideOrderLineDao(AppModule instance, AppDatabase db) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderLineDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
