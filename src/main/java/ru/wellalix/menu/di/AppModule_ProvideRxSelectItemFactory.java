/*
 * Supplies RxSelectItem from AppModule.provideRxSelectItem. The module method takes no inputs, so
 * the factory keeps only the module and has no providers to resolve.
 */
package ru.wellalix.menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wellalix.menu.repository.RxSelectItem;

public final class AppModule_ProvideRxSelectItemFactory implements Factory<RxSelectItem> {
  private final AppModule module;

  public AppModule_ProvideRxSelectItemFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSelectItem get() {
    // No instance is kept, so each get() asks the module for a new value.
    return provideRxSelectItem(module);
  }

  public static AppModule_ProvideRxSelectItemFactory create(AppModule module) {
    return new AppModule_ProvideRxSelectItemFactory(module);
  }

  public static RxSelectItem provideRxSelectItem(AppModule instance) {
    // If the module gives back null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxSelectItem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
