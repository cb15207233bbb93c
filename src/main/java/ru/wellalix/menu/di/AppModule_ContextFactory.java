/*
 * Supplies the Context binding by fetching an App from its provider and passing it to
 * AppModule.context. The static context method holds the actual call, so it can also be used
 * without a factory instance.
 */
package ru.wellalix.menu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wellalix.menu.App;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Each call asks the provider for an App and runs the module method again, because this class
    // keeps no result between calls.
    return context(module, appProvider.get());
  }

  public static AppModule_ContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ContextFactory(module, appProvider);
  }

  public static Context context(AppModule instance, App app) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null Context reaches an injection site.
    return Preconditions.checkNotNull(instance.context(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
