/*
 * Creates SettingsViewModel instances for Dagger from a settings repository provider and a menu
 * items repository provider. get resolves both and passes them to newInstance, which calls the
 * constructor, so each get returns a new view model.
 */
package ru.wellalix.menu.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.MenuItemsRepository;
import ru.wellalix.menu.repository.SettingsRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<MenuItemsRepository> menuItemsRepositoryProvider;

    public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
                                     Provider<MenuItemsRepository> menuItemsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.menuItemsRepositoryProvider = menuItemsRepositoryProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Settings comes first here, the reverse of the other view model factories. The order
        // follows the SettingsViewModel constructor.
        return newInstance(settingsRepositoryProvider.get(), menuItemsRepositoryProvider.get());
    }

    public static SettingsViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
                                                   Provider<MenuItemsRepository> menuItemsRepositoryProvider) {
        return new SettingsViewModel_Factory(settingsRepositoryProvider, menuItemsRepositoryProvider);
    }

    /**
     * Swapping the two arguments would not compile, because their types differ.
     */
    public static SettingsViewModel newInstance(SettingsRepository settingsRepositoryProvider,
                                                MenuItemsRepository menuItemsRepositoryProvider) {
        return new SettingsViewModel(settingsRepositoryProvider, menuItemsRepositoryProvider);
    }
}
