/*
 * Supplies RxEvents straight from AppModule.provideRxEvents. That method takes no arguments, so
 * this factory holds only the module and needs no providers.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wellalix.menu.data.RxEvents;

public final class AppModule_ProvideRxEventsFactory implements Factory<RxEvents> {
  private final AppModule module;

  public AppModule_ProvideRxEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxEvents get() {
    // Every call runs the module method again; this class stores no RxEvents between calls.
    return provideRxEvents(module);
  }

  public static AppModule_ProvideRxEventsFactory create(AppModule module) {
    return new AppModule_ProvideRxEventsFactory(module);
  }

  public static RxEvents provideRxEvents(AppModule instance) {
    // A null return causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRxEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
