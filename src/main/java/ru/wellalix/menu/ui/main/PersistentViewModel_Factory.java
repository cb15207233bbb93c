/*
 * Creates PersistentViewModel instances for Dagger from five providers: the menu items, settings
 * and order repositories, RxSelectItem and RxEvents. The constructor and create only keep the
 * providers. get resolves them all and forwards the results to newInstance, which calls the
 * PersistentViewModel constructor. Each get therefore yields a new view model, while whether the
 * repositories are shared depends on what the providers return.
 */
package ru.wellalix.menu.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.data.RxEvents;
import ru.wellalix.menu.repository.MenuItemsRepository;
import ru.wellalix.menu.repository.OrderRepository;
import ru.wellalix.menu.repository.RxSelectItem;
import ru.wellalix.menu.repository.SettingsRepository;

public final class PersistentViewModel_Factory implements Factory<PersistentViewModel> {
    private final Provider<MenuItemsRepository> menuItemsRepositoryProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<RxSelectItem> rxSelectItemProvider;
    private final Provider<RxEvents> rxEventsProvider;

    public PersistentViewModel_Factory(Provider<MenuItemsRepository> menuItemsRepositoryProvider,
                                       Provider<SettingsRepository> settingsRepositoryProvider,
                                       Provider<OrderRepository> orderRepositoryProvider,
                                       Provider<RxSelectItem> rxSelectItemProvider,
                                       Provider<RxEvents> rxEventsProvider) {
        this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.rxSelectItemProvider = rxSelectItemProvider;
        this.rxEventsProvider = rxEventsProvider;
    }

    @Override
    public PersistentViewModel get() {
        // Providers are resolved in the same order as the constructor parameters. If any provider
        // throws, no view model is built and the exception reaches the caller.
        return newInstance(menuItemsRepositoryProvider.get(),
                settingsRepositoryProvider.get(),
                orderRepositoryProvider.get(),
                rxSelectItemProvider.get(),
                rxEventsProvider.get());
    }

    /**
     * Returns a new factory holding the five providers; nothing is resolved yet.
     */
    public static PersistentViewModel_Factory create(Provider<MenuItemsRepository> menuItemsRepositoryProvider,
                                   Provider<SettingsRepository> settingsRepositoryProvider,
                                   Provider<OrderRepository> orderRepositoryProvider,
                                   Provider<RxSelectItem> rxSelectItemProvider,
                                   Provider<RxEvents> rxEventsProvider) {
        return new PersistentViewModel_Factory(menuItemsRepositoryProvider, settingsRepositoryProvider,
                orderRepositoryProvider, rxSelectItemProvider, rxEventsProvider);
    }

    /**
     * Builds a view model from instances the caller already holds. The parameters are objects, not
     * providers, and their order must match the PersistentViewModel constructor.
     */
    public static PersistentViewModel newInstance(MenuItemsRepository menuItemsRepositoryProvider,
                             SettingsRepository settingsRepositoryProvider,
                             OrderRepository orderRepositoryProvider,
                             RxSelectItem rxSelectItemProvider,
                             RxEvents rxEventsProvider) {
        return new PersistentViewModel(menuItemsRepositoryProvider, settingsRepositoryProvider,
                orderRepositoryProvider, rxSelectItemProvider, rxEventsProvider);
    }
}
