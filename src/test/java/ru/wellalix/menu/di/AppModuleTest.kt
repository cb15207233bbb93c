/*
 * Drives the app's HTTP stack as AppModule wires it, from settings DAO to HTTP client to REST
 * service, against a RestaurantServer on the local machine, with settings saved into a fresh Room
 * database. The client reads the server address and token from the settings table, so each test
 * saves them first and then calls the service. Failed calls are turned into error codes by
 * parseError.
 */
package ru.wellalix.menu.di

import android.app.Application

import io.reactivex.Single

import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.rest.SignInRequest
import ru.wellalix.menu.utilities.DEMO_PASS
import ru.wellalix.menu.utilities.DEMO_URL
import ru.wellalix.menu.utilities.NOT_VALID_TOKEN
import ru.wellalix.menu.utilities.NO_CONNECTION
import ru.wellalix.menu.utilities.parseError
import ru.wellalix.menu.utilities.runOnIoThread

import ru.wellalix.menu.ui.AppRun
import standin.RestaurantServer

/** The app's network client (AppModule, RestartApi, parseError) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModuleTest {
    /**
     * The module's provider methods are called directly, and the lazies below build the DAO and
     * client only after openDatabase has set db.
     */
    private val module = AppModule()
    private lateinit var db: AppDatabase
    private val settingsDao by lazy { module.provideSettingsDao(db) }
    private val api by lazy { module.provideRestartService(module.provideHttpClient(settingsDao)) }

    @Before
    fun openDatabase() {
        // Clears the per-process database singleton so that provideDb opens this test's files and
        // not an instance left by an earlier test.
        AppRun.resetDatabase()
        db = module.provideDb(RuntimeEnvironment.getApplication())
        // A new database queues its default settings on the IO thread; saves below queue after them.
        db.openHelper.writableDatabase
    }

    @After
    fun close() = db.close()

    private fun save(key: String, value: String) {
        // The insert runs on the IO thread behind any queued default settings, and get blocks for
        // up to ten seconds so the next call sees the saved value; a timeout throws.
        val saved = FutureTask { settingsDao.insertSetting(key, value) }
        runOnIoThread { saved.run() }
        saved.get(10, TimeUnit.SECONDS)
    }

    private fun signIn(password: String) = api.signIn(SignInRequest(password, "tablet-1"))

    /**
     * ignoreElement drops the value and blockingGet returns the throwable, so a call that succeeds
     * gives null and the !! throws.
     */
    private fun error(call: Single<*>) = parseError(call.ignoreElement().blockingGet()!!)

    @Test
    fun signInGivesTheTokenLaterCallsCarry() {
        save(Setting.KEY_ADDRESS_SERVER, RestaurantServer.start(0))
        // With an empty token, the menu call is refused with NOT_VALID_TOKEN before any sign-in.
        save(Setting.KEY_TOKEN, "")
        assertEquals(NOT_VALID_TOKEN, error(api.getMenu()).code)

        val wrong = error(signIn("wrong"))
        // A wrong password comes back as error code "6" with its own message.
        assertEquals("6", wrong.code)
        assertEquals("Неверный пароль", wrong.message)

        // The token from a correct sign-in is saved, so the user and menu calls after it are
        // accepted.
        save(Setting.KEY_TOKEN, signIn("1234").blockingGet().token)
        assertEquals("Анна Смирнова", api.getUser().blockingGet().user.single().name)
        assertEquals(listOf("Основное меню", "Барная карта"), api.getMenu().blockingGet().menu.map { it.name })
    }

    @Test
    fun savedAddressDecidesWhereCallsGo() {
        // The server is started before the demo address is saved, so the sign-in with DEMO_PASS is
        // answered.
        RestaurantServer.start(88)
        save(Setting.KEY_ADDRESS_SERVER, DEMO_URL)
        save(Setting.KEY_TOKEN, signIn(DEMO_PASS).blockingGet().token)
        assertEquals(2, api.getMenu().blockingGet().menu.size)

        // The demo's token is no good on another server, and where nothing listens there is no connection.
        save(Setting.KEY_ADDRESS_SERVER, RestaurantServer.start(0))
        assertEquals(NOT_VALID_TOKEN, error(api.getMenu()).code)
        // Nothing is expected to listen on port 1, so the call fails with NO_CONNECTION rather
        // than with a server error code.
        save(Setting.KEY_ADDRESS_SERVER, "http://localhost:1")
        assertEquals(NO_CONNECTION, error(api.getMenu()).code)
    }
}
