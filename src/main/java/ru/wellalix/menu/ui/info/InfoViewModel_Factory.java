/*
 * Builds InfoViewModel instances for Dagger through the constructor alone. It passes the settings
 * repository, menu items repository, RxSelectItem and event bus. create wraps the four Providers,
 * and get() reads each one once and returns a new view model per call, with no field injection
 * afterwards.
 */
package ru.wellalix.menu.ui.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.repository.MenuItemsRepository;
import ru.wellalix.menu.repository.RxSelectItem;
import ru.wellalix.menu.repository.SettingsRepository;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MenuItemsRepository> menuItemsRepositoryProvider;

  private final Provider<RxSelectItem> rxSelectItemProvider;

  private final Provider<RxEvents> rxEventsProvider;

  public InfoViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MenuItemsRepository> menuItemsRepositoryProvider,
      Provider<RxSelectItem> rxSelectItemProvider, Provider<RxEvents> rxEventsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
    this.rxSelectItemProvider = rxSelectItemProvider;
    this.rxEventsProvider = rxEventsProvider;
  }

  @Override
  public InfoViewModel get() {
    // Arguments are read in constructor order. A Provider that throws aborts creation before the
    // view model exists.
    return newInstance(settingsRepositoryProvider.get(), menuItemsRepositoryProvider.get(), rxSelectItemProvider.get(), rxEventsProvider.get());
  }

  public static InfoViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MenuItemsRepository> menuItemsRepositoryProvider,
      Provider<RxSelectItem> rxSelectItemProvider, Provider<RxEvents> rxEventsProvider) {
    return new InfoViewModel_Factory(settingsRepositoryProvider, menuItemsRepositoryProvider, rxSelectItemProvider, rxEventsProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build an InfoViewModel without going
   * through Providers.
   */
  public static InfoViewModel newInstance(SettingsRepository settingsRepository,
      MenuItemsRepository menuItemsRepository, RxSelectItem rxSelectItem, RxEvents rxEvents) {
    return new InfoViewModel(settingsRepository, menuItemsRepository, rxSelectItem, rxEvents);
  }
}
