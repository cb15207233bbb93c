/*
 * Builds SettingsRepository, MenuItemsRepository and OrderRepository through their generated
 * factories on one Room database and REST service. It then checks what sign-in, menu loading,
 * table selection and waiter calls store and report. Progress codes and messages come through
 * RxEvents and are collected by TestSubscribers from construction on. Room refuses queries on the
 * test thread, so each step is awaited with AppRun.idleUntil, which idles the main looper while
 * background work finishes, instead of being read at once. Every test starts from a reset database
 * whose server address points at a newly started RestaurantServer.
 */
package ru.wellalix.menu.repository

import android.app.Application

import androidx.lifecycle.LiveData

import io.reactivex.subscribers.TestSubscriber

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.DeviceId
import ru.wellalix.menu.di.AppModule
import ru.wellalix.menu.di.AppModule_ProvideDbFactory
import ru.wellalix.menu.di.AppModule_ProvideHttpClientFactory
import ru.wellalix.menu.di.AppModule_ProvideRestartServiceFactory
import ru.wellalix.menu.ui.AppRun
import standin.RestaurantServer

/**
 * The repositories as their factories build them, on the app's database, against the server
 * stand-in. The test thread is Android's main thread, where Room refuses queries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val module = AppModule()

    /**
     * This runs before the property initialisers below it, so provideDb opens a new database and
     * not one kept from an earlier test.
     */
    init {
        AppRun.resetDatabase()
    }

    private val db = AppModule_ProvideDbFactory.provideDb(module, app)
    /**
     * The HTTP client reads the address and token from this same database's settings, so what the
     * repositories save is what the calls send.
     */
    private val api = AppModule_ProvideRestartServiceFactory.provideRestartService(
        module, AppModule_ProvideHttpClientFactory.provideHttpClient(module, db.settingsDao()))
    private val deviceId = DeviceId("tablet-1")
    private val rxEvents = RxEvents()
    /**
     * Factories take providers, and each lambda hands back the one shared instance, so every
     * repository sees the same database, service and event bus.
     */
    private val settings = SettingsRepository_Factory.create({ db }, { api }, { deviceId }, { rxEvents }).get()
    /**
     * Subscribed before any step runs, so every code and message emitted during sign-in is
     * recorded.
     */
    private val codes = rxEvents.progressCode.test()
    private val messages = rxEvents.stringMessage.test()

    @Before
    fun serveStandIn() {
        val address = RestaurantServer.start(0)
        // The first read opens the database, whose seed rows are queued before the address.
        settings.getServerAddress()
        settings.saveServerAddress(address)
        // Saving is asynchronous, so the wait ends only when the read gives back the new address.
        AppRun.idleUntil { settings.getServerAddress() == address }
    }

    @After
    fun close() = db.close()


    private fun <T> LiveData<T>.await(condition: (T) -> Boolean): T {
        // An observer must be attached for the LiveData to produce values. The wait then idles the
        // main looper, where LiveData delivers, until the value meets the condition.
        observeForever {}
        AppRun.idleUntil { value?.let(condition) == true }
        return value!!
    }

    /**
     * Waits until the latest value meets the condition. The subscription is held, as a view
     * model holds it, so Room keeps watching the tables while the value changes.
     */
    private fun <T> TestSubscriber<T>.await(condition: (T) -> Boolean): T {
        AppRun.idleUntil { values().lastOrNull()?.let(condition) == true }
        return values().last()
    }

    private fun signIn(password: String) {
        settings.signIn(password)
        // 100 comes once the token is saved; the waiter and the menus follow.
        AppRun.idleUntil { 100 in codes.values() && db.menuDao().getMenus().blockingFirst().isNotEmpty() }
    }

    @Test
    fun signInSavesTokenAndWaiterAndResetForgetsThem() {
        // With a wrong password, exactly one code (6) and one message are recorded, and no token
        // is stored.
        settings.signIn("000")
        AppRun.idleUntil { codes.values().isNotEmpty() && messages.values().isNotEmpty() }
        assertEquals(listOf(6), codes.values())
        assertEquals(listOf("Неверный пароль"), messages.values())
        assertFalse(settings.isTokenExist().blockingFirst())

        signIn("777")
        assertTrue(settings.isTokenExist().blockingFirst())
        assertEquals("Иван Петров", settings.currentWaiter.blockingFirst().name)

        // The wait ends on code 3000 from the event stream; only after that are the token and
        // waiter read back as gone.
        settings.resetSettings()
        AppRun.idleUntil { 3000 in codes.values() }
        assertFalse(settings.isTokenExist().blockingFirst())
        assertEquals("", settings.currentWaiter.blockingFirst().name)
    }

    @Test
    fun loadingTheSelectedMenuStoresItsItemsModifiersAndPictures() {
        signIn("777")
        val repository = MenuItemsRepository_Factory.create(
            { db }, { api }, { deviceId }, { settings }, { rxEvents }, { app }).get()
        val states = repository.isLoad().test()

        // Menu id 2 is chosen and loads in the background; isLoad reports states until one is no
        // longer loading.
        repository.selectMenu(repository.menus.blockingFirst().first { it.id == "2" })
        AppRun.idleUntil { states.values().any { !it.isLoading } }
        assertEquals("Меню «Барная карта» загружено", states.values().last().messageIfNotHandled)

        val items = repository.menuItemsForSelectedMenu.test().await { it.isNotEmpty() }
        // Items come back in the repository's order for the menu, not sorted by id: 211 comes
        // before 2121 and 212, and 202 is last.
        assertEquals(listOf("201", "211", "2121", "221", "212", "202"), items.map { it.id })
        // Answered on the main thread
        assertEquals("Мохито", repository.getMenuItemById("211").name)
        // A non-null imageUri shows that the item's picture was stored during the load.
        assertNotNull(repository.getMenuItemById("211").imageUri())
        assertEquals(listOf("mm-double"), repository.getModifiersByProductId("p-mojito").map { it.idModifier })
        assertEquals("Прожарка", repository.getGroupModifierById("mg-done")?.name)
        // An unknown group id gives null rather than throwing.
        assertNull(repository.getGroupModifierById("mg-none"))
    }

    @Test
    fun selectedTableIsReadBackWithItsAreaAndASecondTapUnselectsIt() {
        signIn("777")
        val selected = settings.selectedTable.test()
        // Tables are read as TableSelectViewModel reads them, on the database's thread
        val tables = settings.listOfAreas
            .map { areas -> areas.associate { it.name to settings.getListOfTablesByAreaID(it.id).map { table -> table.name } } }
            .test().await { it.isNotEmpty() }
        // Each area name maps to the names of its tables; the tables are fetched inside the map,
        // off the main thread.
        assertEquals(mapOf("Основной зал" to listOf("1", "2", "3"), "Веранда" to listOf("10", "11")), tables)

        settings.selectTable("t4")
        val (table, area) = selected.await { it.first.id == "t4" }
        assertEquals("10", table.name)
        assertEquals("Веранда", area.name)

        // Selecting the same table again unselects it, so the pair then carries an empty table and
        // an empty area id.
        settings.selectTable("t4")
        assertEquals("", selected.await { it.first.id.isEmpty() }.second.id)
    }

    @Test
    fun callingTheWaiterReachesTheServerAndEndsWithAMessage() {
        // Built before sign-in, so the first call is made with no valid token.
        val orders = OrderRepository_Factory.create({ db }, { api }, { settings }).get()
        val selected = settings.selectedTable.test()

        orders.callWaiter(false)
        // isLoading is already true when callWaiter returns, before any answer arrives.
        assertTrue(orders.isCallWaiter().value!!.isLoading)
        val refused = orders.isCallWaiter().await { !it.isLoading }
        assertEquals("Запрос не отправлен. Токен недействителен, войдите снова", refused.messageIfNotHandled)

        signIn("777")
        settings.listOfAreas.test().await { it.isNotEmpty() }
        settings.selectTable("t1")
        selected.await { it.first.id == "t1" }
        // Both calls are made with table t1 selected, and the waiter call and the bill call each
        // report through their own LiveData.
        orders.callWaiter(false)
        orders.callWaiter(true)
        assertEquals("Официант скоро подойдёт", orders.isCallWaiter().await { !it.isLoading }.messageIfNotHandled)
        assertEquals("Счёт скоро принесут", orders.isCallCheck().await { !it.isLoading }.messageIfNotHandled)

        // The server keeps both requests as messages for user 2, each prefixed with the area and
        // table name.
        val texts = api.getMessage("2").blockingGet().messages.map { it.text }.toSet()
        assertEquals(setOf("Основной зал - 1: вызывает официанта", "Основной зал - 1: просит счёт"), texts)
    }
}
