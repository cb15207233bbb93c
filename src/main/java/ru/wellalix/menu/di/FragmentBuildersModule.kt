/*
 * Declares a subcomponent for each of eight fragment types through ContributesAndroidInjector, so
 * AndroidSupportInjection can inject them. MainActivityModule installs this module in each
 * activity's subcomponent, so a fragment gets its dependencies from the graph of the activity that
 * hosts it.
 */
package ru.wellalix.menu.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.wellalix.menu.ui.info.InfoFragment
import ru.wellalix.menu.ui.items.ItemsFragment
import ru.wellalix.menu.ui.order.OrderFragment
import ru.wellalix.menu.ui.settings.SettingsFragment
import ru.wellalix.menu.ui.settings.menu.MenuSelectFragment
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesFragment
import ru.wellalix.menu.ui.settings.tables.TableSelectFragment
import ru.wellalix.menu.ui.settings.url.UrlFragment

@Suppress("unused")
@Module
abstract class FragmentBuildersModule {
    /**
     * A fragment listed here is still injected only if it implements Injectable, since AppInjector
     * checks that before injecting.
     */
    @ContributesAndroidInjector
    abstract fun contributeItemsFragment(): ItemsFragment

    @ContributesAndroidInjector
    abstract fun contributeInfoFragment(): InfoFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderFragment(): OrderFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeUrlFragment(): UrlFragment

    @ContributesAndroidInjector
    abstract fun contributeTableSelectFragment(): TableSelectFragment

    @ContributesAndroidInjector
    abstract fun contributeMenuSelectFragment(): MenuSelectFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsPropertiesFragment(): SettingsPropertiesFragment
}
