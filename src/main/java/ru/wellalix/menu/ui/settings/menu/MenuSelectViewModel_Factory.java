/*
 * Lets a Dagger graph obtain MenuSelectViewModel instances: create wraps a provider of
 * MenuItemsRepository, and get passes its current value through newInstance to the constructor.
 */
package ru.wellalix.menu.ui.settings.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.MenuItemsRepository;

/**
 * Builds a MenuSelectViewModel from the MenuItemsRepository its provider returns.
 */
public final class MenuSelectViewModel_Factory implements Factory<MenuSelectViewModel> {
  private final Provider<MenuItemsRepository> menuItemsRepositoryProvider;

  public MenuSelectViewModel_Factory(Provider<MenuItemsRepository> menuItemsRepositoryProvider) {
    this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
  }

  @Override
  public MenuSelectViewModel get() {
    // A new view model on each call; whether the repository is shared across them follows from the
    // provider's scope.
    return newInstance(menuItemsRepositoryProvider.get());
  }

  public static MenuSelectViewModel_Factory create(Provider<MenuItemsRepository> menuItemsRepositoryProvider) {
    return new MenuSelectViewModel_Factory(menuItemsRepositoryProvider);
  }

  public static MenuSelectViewModel newInstance(MenuItemsRepository menuItemsRepository) {
    return new MenuSelectViewModel(menuItemsRepository);
  }
}
