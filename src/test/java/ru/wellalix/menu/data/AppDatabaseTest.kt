/*
 * Checks the app's Room database through the same getInstance call and IO thread the app uses,
 * after AppRun.resetDatabase and with a close after each test. The tests cover values present
 * right after the first open, opening over a file with an old schema version, menu updates and
 * what the menu Flowable emits, and row lookups by their owning id. The io helper carries each DAO
 * call to the IO thread and waits for its result, which keeps Room off the test's main thread.
 */
package ru.wellalix.menu.data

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

import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.data.entities.Modifier
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.data.entities.Table
import ru.wellalix.menu.utilities.DATABASE_NAME
import ru.wellalix.menu.utilities.runOnIoThread
import ru.wellalix.menu.ui.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun openAsTheAppDoes() {
        AppRun.resetDatabase()
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    /** Runs the block on the app's IO thread, as the app does (Room refuses the main thread). */
    private fun <T> io(block: () -> T): T {
        // FutureTask carries the block's result or exception back to this thread; a thrown
        // exception comes out of get wrapped in ExecutionException.
        val task = FutureTask(block)
        runOnIoThread { task.run() }
        // Waits at most 10 seconds and throws TimeoutException after that, so a stuck IO thread
        // fails the test instead of hanging it.
        return task.get(10, TimeUnit.SECONDS)
    }

    private fun menu(id: String, selected: Boolean = false) = Menu().apply { this.id = id; isSelected = selected }

    @Test
    fun settingsAreSeededOnFirstOpenAndReadBack() {
        // Forces the database file to be opened, and created on first use, before any DAO call
        // reads it.
        io { db.openHelper.writableDatabase }
        val dao = db.settingsDao()
        assertEquals("", io { dao.getValueSetting(Setting.KEY_TOKEN) })
        // Right after creation the token reads as empty and the server address as the bare scheme,
        // with no host.
        assertEquals("http://", io { dao.getValueSetting(Setting.KEY_ADDRESS_SERVER) })

        io { dao.insertSetting(Setting.KEY_CURRENCY, "$") }
        assertEquals("$", io { dao.getValueSetting(Setting.KEY_CURRENCY) })
    }

    /** A database older than the one migration (17 to 18) is rebuilt rather than refusing to open. */
    @Test
    fun olderDatabaseWithoutAMigrationIsRebuilt() {
        // Leaves a file under the app's database name marked version 16 with no app tables; the
        // open below must succeed and show an empty menu table.
        RuntimeEnvironment.getApplication().openOrCreateDatabase(DATABASE_NAME, 0, null).apply { version = 16; close() }
        io { db.openHelper.writableDatabase }
        assertEquals(listOf<Menu>(), io { db.menuDao().getMenusList() })
    }

    @Test
    fun menuUpdateKeepsTheSelectionAndTheFlowableFollows() {
        val dao = db.menuDao()
        // test() subscribes at once; the first value is the empty table, so one emission is
        // awaited before the insert triggers the second.
        val menus = dao.getMenus().test()
        menus.awaitCount(1)

        io { dao.insert(menu("1"), menu("2", selected = true)) }
        menus.awaitCount(2)
        assertEquals(listOf("1", "2"), menus.values()[1].map { it.id })

        // Menu 2 arrives unselected and 3 is new: the stored 2 stays selected, 3 is unselected,
        // and 1, absent from the new list, is gone.
        io { dao.updateData(listOf(menu("2"), menu("3"))) }
        val stored = io { dao.getMenusList() }
        assertEquals(listOf("2", "3"), stored.map { it.id })
        assertEquals(listOf(true, false), stored.map { it.isSelected })
        menus.dispose()
    }

    @Test
    fun tablesAndModifiersAreSelectedByTheirOwner() {
        val tables = listOf("a1" to "1", "a1" to "2", "a2" to "3").map { (area, id) ->
            Table().apply { area_id = area; this.id = id }
        }
        io { db.tableDao().updateData(tables) }
        // Area a1 owns tables 1 and 2; table 3 under a2 must not appear.
        assertEquals(listOf("1", "2"), io { db.tableDao().getListTable("a1") }.map { it.id })

        val modifiers = listOf("p1" to "m1", "p2" to "m1", "p2" to "m2").map { (product, id) ->
            Modifier().apply { idProduct = product; idModifier = id }
        }
        io { db.modifierDao().updateData(modifiers) }
        // blockingFirst waits for the first emission; only p2's rows come back, so m1 under p1 is
        // left out though it shares the modifier id.
        val found = db.modifierDao().getModifiersByProductID("p2").blockingFirst()
        assertEquals(listOf("p2" to "m1", "p2" to "m2"), found.map { it.idProduct to it.idModifier })
    }
}
