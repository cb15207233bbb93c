/*
 * Gives each of the three activities its own subcomponent, and each one includes
 * FragmentBuildersModule. The same fragments can therefore be injected inside any of these
 * activities.
 */
package ru.wellalix.menu.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.ui.welcome.WelcomeActivity

@Suppress("unused")
@Module
abstract class MainActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeWelcomeActivity(): WelcomeActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): PersistentActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity
}
