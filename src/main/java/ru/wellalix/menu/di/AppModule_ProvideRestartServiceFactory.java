/*
 * Supplies the RestartApi binding by passing an OkHttpClient to AppModule.provideRestartService.
 * This is the last link in the chain from AppDatabase through SettingsDao and OkHttpClient, so
 * requesting the API resolves each of those providers in turn.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.wellalix.menu.rest.RestartApi;

public final class AppModule_ProvideRestartServiceFactory implements Factory<RestartApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_ProvideRestartServiceFactory(AppModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestartApi get() {
    // The client is fetched on every call, and nothing is cached here, so a new API object comes
    // from the module each time unless the provider wrapping this factory reuses one.
    return provideRestartService(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestartServiceFactory create(AppModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvideRestartServiceFactory(module, httpClientProvider);
  }

  public static RestartApi provideRestartService(AppModule instance, OkHttpClient httpClient) {
    // A null API from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideRestartService(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
