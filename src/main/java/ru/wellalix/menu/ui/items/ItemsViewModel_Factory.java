/*
 * Builds ItemsViewModel instances for Dagger from three providers: the menu items repository, the
 * settings repository and RxSelectItem. create and the public constructor only store the
 * providers, so nothing is resolved until get runs. get resolves all three and passes the results
 * to newInstance, which calls the ItemsViewModel constructor.
 */
package ru.wellalix.menu.ui.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.MenuItemsRepository;
import ru.wellalix.menu.repository.RxSelectItem;
import ru.wellalix.menu.repository.SettingsRepository;

public final class ItemsViewModel_Factory implements Factory<ItemsViewModel> {
    private final Provider<MenuItemsRepository> menuItemsRepositoryProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<RxSelectItem> rxSelectItemProvider;

    public ItemsViewModel_Factory(Provider<MenuItemsRepository> menuItemsRepositoryProvider,
                                  Provider<SettingsRepository> settingsRepositoryProvider,
                                  Provider<RxSelectItem> rxSelectItemProvider) {
        this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.rxSelectItemProvider = rxSelectItemProvider;
    }

    @Override
    public ItemsViewModel get() {
        // Resolves the providers in constructor-argument order on each call. Every get returns a
        // new ItemsViewModel, even when the providers return shared repositories.
        return newInstance(menuItemsRepositoryProvider.get(),
                settingsRepositoryProvider.get(), rxSelectItemProvider.get());
    }

    public static ItemsViewModel_Factory create(Provider<MenuItemsRepository> menuItemsRepositoryProvider,
                                   Provider<SettingsRepository> settingsRepositoryProvider,
                                   Provider<RxSelectItem> rxSelectItemProvider) {
        return new ItemsViewModel_Factory(menuItemsRepositoryProvider, settingsRepositoryProvider, rxSelectItemProvider);
    }

    /**
     * Despite their names, these parameters are already-resolved dependencies. Their order must
     * match the ItemsViewModel constructor.
     */
    public static ItemsViewModel newInstance(MenuItemsRepository menuItemsRepositoryProvider,
                             SettingsRepository settingsRepositoryProvider,
                             RxSelectItem rxSelectItemProvider) {
        return new ItemsViewModel(menuItemsRepositoryProvider, settingsRepositoryProvider, rxSelectItemProvider);
    }
}
