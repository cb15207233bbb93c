package ru.wellalix.menu.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.Area
import ru.wellalix.menu.data.entities.DeviceId
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.data.entities.Table
import ru.wellalix.menu.data.entities.User
import ru.wellalix.menu.rest.RestartApi
import ru.wellalix.menu.rest.SignInRequest
import ru.wellalix.menu.utilities.DEMO_PASS
import ru.wellalix.menu.utilities.DEMO_URL
import ru.wellalix.menu.utilities.parseError
import ru.wellalix.menu.utilities.runOnIoThread

/**
 * Settings kept in the database and the server data they need: sign-in, waiter, table, areas.
 * Members that answer at once query on the IO scheduler and wait, since Room refuses queries on
 * the main thread.
 */
class SettingsRepository @Inject constructor(
    private val database: AppDatabase,
    private val api: RestartApi
) {

    @Inject
    lateinit var deviceId: DeviceId

    @Inject
    lateinit var rxEvents: RxEvents

    /**
     * The DAOs are fetched once, when the repository is built, and every member reuses them.
     */
    private val settingsDao = database.settingsDao()
    private val userDao = database.userDao()
    private val areaDao = database.areaDao()
    private val tableDao = database.tableDao()

    /**
     * The six display flags as one map from key to flag; an unsaved flag counts as false.
     */
    val displaySettingsGroup: Observable<HashMap<String, Boolean>>
        get() = Flowable.combineLatest(DISPLAY_KEYS.map { settingsDao.getFlowableSetting(it) }) { values ->
            HashMap(DISPLAY_KEYS.zip(values.map { (it as List<*>).firstOrNull() == "true" }).toMap())
        }.toObservable()

    /**
     * The signed-in user, or an empty one.
     */
    val currentWaiter: Flowable<User>
        get() = userDao.getUser().map { it.firstOrNull() ?: User() }

    /**
     * The saved table and its area; empty ones when no table is selected.
     */
    val selectedTable: Flowable<Pair<Table, Area>>
        get() = settingsDao.getFlowableSetting(Setting.KEY_SELECTED_TABLE)
            .switchMap { tableDao.getTableById(it.firstOrNull() ?: "") }
            .switchMap { tables ->
                val table = tables.firstOrNull() ?: Table()
                // Each new table list replaces the area query made for the previous one. A missing
                // area becomes an empty Area.
                areaDao.getAreaById(table.area_id).map { Pair(table, it.firstOrNull() ?: Area()) }
            }

    /**
     * Asks the server for the areas and tables, stores them, and emits the stored areas.
     */
    val listOfAreas: Flowable<List<Area>>
        get() {
            // Every read of this property starts a new fetch. The Flowable it returns reads only
            // the database, so a failed fetch leaves the stored areas as they were and only pushes
            // the error message.
            Singles.zip(api.getAreas(), api.getTables())
                .subscribeOn(Schedulers.io())
                .subscribe({ (areas, tables) ->
                    // Tables go in first, in the same transaction, so the areas' emission finds them.
                    database.runInTransaction(Runnable {
                        tableDao.updateData(tables.tables)
                        areaDao.clearTable()
                        areaDao.insertAll(areas.area)
                    })
                }, { rxEvents.pushMessage(parseError(it).message) })
            return areaDao.getListArea()
        }

    /**
     * This queries on the calling thread, unlike readSetting, so callers must already be off the
     * main thread.
     */
    fun getListOfTablesByAreaID(id: String): List<Table> = tableDao.getListTable(id)

    /**
     * Blocks the caller until the IO query finishes. An unsaved address reads as empty.
     */
    fun getServerAddress(): String = readSetting(Setting.KEY_ADDRESS_SERVER)

    fun saveServerAddress(url: String) {
        settingsDao.insertSettingOnIoThread(Setting.KEY_ADDRESS_SERVER, url)
    }

    /**
     * An exact string match, and it blocks like getServerAddress.
     */
    fun isDemo(): Boolean = getServerAddress() == DEMO_URL

    fun runDemo() {
        // The address is written before the sign-in starts, so its request goes to the demo server.
        runOnIoThread {
            settingsDao.insertSetting(Setting.KEY_ADDRESS_SERVER, DEMO_URL)
            signIn(DEMO_PASS)
        }
    }

    /**
     * Saves the token, the user and the menus; pushes 100, or 6 with the server's message for a
     * wrong password, or -101 with the message of any other failure.
     */
    fun signIn(password: String) {
        // The token is stored before getUser runs. A failure at any step skips the later steps,
        // but whatever was already saved stays.
        api.signIn(SignInRequest(password, deviceId.value))
            .doOnSuccess {
                settingsDao.insertSetting(Setting.KEY_TOKEN, it.token)
                // Signed in: told before the saved token opens the menu screen, which reads 100 as
                // the waiter's sign-in.
                rxEvents.pushCode(100)
            }
            .flatMap { api.getUser() }
            .doOnSuccess {
                // Clearing and refilling happen in one transaction, so observers of currentWaiter
                // never see the user table empty in between.
                database.runInTransaction(Runnable {
                    userDao.clearTable()
                    userDao.insert(*it.user.toTypedArray())
                })
            }
            .flatMap { api.getMenu() }
            .subscribeOn(Schedulers.io())
            .subscribe({
                database.menuDao().updateData(it.menu)
            }, {
                val error = parseError(it)
                // Any code other than "6", including a missing one, becomes -101.
                rxEvents.pushCode(if (error.code == "6") 6 else -101)
                rxEvents.pushMessage(error.message)
            })
    }

    /**
     * Emits whether a token is saved, and again whenever that changes.
     */
    fun isTokenExist(): Flowable<Boolean> = settingsDao.getFlowableSetting(Setting.KEY_TOKEN)
        .map { (it.firstOrNull() ?: "").isNotEmpty() }
        .distinctUntilChanged()

    /**
     * Selecting the selected table again unselects it.
     */
    fun selectTable(id: String) {
        // The read and the write run in the same IO task.
        runOnIoThread {
            val selected = readSetting(Setting.KEY_SELECTED_TABLE)
            settingsDao.insertSetting(Setting.KEY_SELECTED_TABLE, if (selected == id) "" else id)
        }
    }

    /**
     * A missing row maps to the default. A saved empty string is kept as it is.
     */
    fun getLiveDataSetting(key: String, default: String): LiveData<String> =
        Transformations.map(settingsDao.getLiveDataSetting(key)) { it ?: default }

    /**
     * Only the exact string "true" gives true. A missing value or any other value gives false.
     */
    fun getLiveDataBooleanSetting(key: String): LiveData<Boolean> =
        Transformations.map(settingsDao.getLiveDataSetting(key)) { it == "true" }

    fun changeSettingProperty(key: String, value: String) {
        settingsDao.insertSettingOnIoThread(key, value)
    }

    /**
     * Stored as "true" or "false", the form that getLiveDataBooleanSetting and
     * displaySettingsGroup read.
     */
    fun changeSettingPropertyBoolean(value: Boolean, key: String) {
        settingsDao.insertSettingOnIoThread(key, value.toString())
    }

    fun updateListMenus() {
        api.getMenu()
            .subscribeOn(Schedulers.io())
            .subscribe({ database.menuDao().updateData(it.menu) }, { rxEvents.pushMessage(parseError(it).message) })
    }

    /**
     * Forgets the token, the selected table and everything taken from the server, then pushes 3000.
     */
    fun resetSettings() {
        runOnIoThread {
            // One transaction, so observers see the data either all present or all gone. 3000 is
            // pushed only after it commits.
            database.runInTransaction(Runnable {
                settingsDao.insertSetting(Setting.KEY_TOKEN, "")
                settingsDao.insertSetting(Setting.KEY_SELECTED_TABLE, "")
                userDao.clearTable()
                tableDao.clearTable()
                areaDao.clearTable()
                // Menu items are cleared menu by menu before the menu list is emptied, because
                // their menu ids are read from that list.
                database.menuDao().getMenusList().forEach { database.menuItemDao().clearMenu(it.id) }
                database.menuDao().clearTable()
                database.modifierDao().clearTable()
                database.groupModifierDao().clearTable()
            })
            rxEvents.pushCode(3000)
        }
    }

    /**
     * Runs the query on the IO scheduler and blocks for the result. A null value reads as an empty
     * string.
     */
    private fun readSetting(key: String): String =
        Maybe.fromCallable { settingsDao.getValueSetting(key) }.subscribeOn(Schedulers.io()).blockingGet() ?: ""

    companion object {
        /**
         * Each key's flag comes from the query at the same index, so keys and queries must stay in
         * the same order.
         */
        private val DISPLAY_KEYS = listOf(
            Setting.KEY_CALORIE_IS_SHOW,
            Setting.KEY_WEIGHT_IS_SHOW,
            Setting.KEY_VEGETARIAN_IS_SHOW,
            Setting.KEY_FEED_TIME_IS_SHOW,
            Setting.KEY_SPICY_IS_SHOW,
            Setting.KEY_BUSINESS_LUNCH_IS_SHOW
        )
    }
}
