/*
 * Builds the AppDatabase binding from the Application. get() takes the application from its
 * provider and hands it to AppModule.provideDb, then returns the result after a null check. The
 * database it yields is what the DAO factories in this package consume through their own
 * providers.
 */
package ru.wellalix.menu.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.data.AppDatabase;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // This class caches no database, so every get() calls provideDb again.
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static AppDatabase provideDb(AppModule instance, Application app) {
    // A null database from the module fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
