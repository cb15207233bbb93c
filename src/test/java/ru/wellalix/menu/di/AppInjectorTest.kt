/*
 * Builds WelcomeActivity and SettingsActivity under the manifest's application and checks that the
 * two activities, and a fragment inside the settings screen, received the same injected instances.
 * It then uses that shared view model factory to create each of ten view model classes, so a
 * missing binding for any of them fails here.
 */
package ru.wellalix.menu.di

import androidx.lifecycle.ViewModel

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.wellalix.menu.R
import ru.wellalix.menu.ui.info.InfoViewModel
import ru.wellalix.menu.ui.items.ItemsViewModel
import ru.wellalix.menu.ui.main.PersistentViewModel
import ru.wellalix.menu.ui.order.OrderViewModel
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.ui.settings.SettingsViewModel
import ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel
import ru.wellalix.menu.ui.settings.url.UrlFragment
import ru.wellalix.menu.ui.settings.url.UrlViewModel
import ru.wellalix.menu.ui.welcome.WelcomeActivity
import ru.wellalix.menu.ui.welcome.WelcomeViewModel

/**
 * Runs under the manifest's App, so AppInjector builds the whole graph.
 */
@RunWith(RobolectricTestRunner::class)
class AppInjectorTest {

    @Test
    fun appInjectsActivitiesAndTheirFragmentsFromOneGraph() {
        // Only create runs for this activity; its injected fields are read right after, so
        // injection must already have happened by the end of create.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()
        // setup runs the full start sequence, so the navigation host inside SettingsActivity has
        // added its first child fragment.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // The event bus and the view-model factory are the graph's single instances.
        assertSame(welcome.eventMessage, settings.eventMessage)
        // single() throws unless the host holds exactly one child fragment, and the cast fails
        // unless that fragment is a UrlFragment.
        val url = settings.supportFragmentManager.findFragmentById(R.id.detail_nav_fragment)!!
            .childFragmentManager.fragments.single() as UrlFragment
        assertSame(welcome.viewModelFactory, url.viewModelFactory)

        // isInstance fails the assertion if create returns an object of any other class than the
        // one asked for.
        listOf<Class<out ViewModel>>(
            WelcomeViewModel::class.java, PersistentViewModel::class.java, ItemsViewModel::class.java,
            InfoViewModel::class.java, OrderViewModel::class.java, SettingsViewModel::class.java,
            UrlViewModel::class.java, TableSelectViewModel::class.java, MenuSelectViewModel::class.java,
            SettingsPropertiesViewModel::class.java
        ).forEach { assertTrue(it.isInstance(welcome.viewModelFactory.create(it))) }
    }
}
