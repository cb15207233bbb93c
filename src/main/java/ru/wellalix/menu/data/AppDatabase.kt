/*
 * Room database for users, areas, tables, menus, menu items, settings, modifiers and order lines,
 * with one DAO accessor per entity. getInstance lazily builds one shared instance. An upgrade from
 * version 17 alters menu_item_table in place, and any other missing path wipes and recreates the
 * database. Each time the database file is created, the callback seeds the token and server
 * address settings.
 */
package ru.wellalix.menu.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.wellalix.menu.data.dao.AreaDao
import ru.wellalix.menu.data.dao.GroupModifierDao
import ru.wellalix.menu.data.dao.MenuDao
import ru.wellalix.menu.data.dao.MenuItemDao
import ru.wellalix.menu.data.dao.ModifierDao
import ru.wellalix.menu.data.dao.OrderLineDao
import ru.wellalix.menu.data.dao.SettingsDao
import ru.wellalix.menu.data.dao.TableDao
import ru.wellalix.menu.data.dao.UserDao
import ru.wellalix.menu.data.entities.Area
import ru.wellalix.menu.data.entities.GroupModifier
import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.data.entities.Modifier
import ru.wellalix.menu.data.entities.OrderLine
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.data.entities.Table
import ru.wellalix.menu.data.entities.User
import ru.wellalix.menu.utilities.DATABASE_NAME

@Database(
    entities = [
        User::class,
        Area::class,
        Table::class,
        Menu::class,
        MenuItem::class,
        Setting::class,
        GroupModifier::class,
        Modifier::class,
        OrderLine::class
    ],
    version = 18,
    exportSchema = false
)
/**
 * Registers Converters so that List<Right> fields are stored as JSON text.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun areaDao(): AreaDao
    abstract fun tableDao(): TableDao
    abstract fun menuDao(): MenuDao
    abstract fun menuItemDao(): MenuItemDao
    abstract fun settingsDao(): SettingsDao
    abstract fun groupModifierDao(): GroupModifierDao
    abstract fun modifierDao(): ModifierDao
    abstract fun orderLineDao(): OrderLineDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: once the instance is built, reads skip the lock. The second null
         * check inside synchronized stops two threads from both building a database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Only 17 to 18 has a migration; a database of any other older version has no path
            // and is rebuilt empty, so the app signs in and loads again.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                // При миграции база данных не удаляется, но изменяется таблица
                .addMigrations(MIGRATION_17_18)
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // Runs only when the file is created, including after a destructive fallback.
                    // instance!! assumes the callback fires after getInstance has stored the built
                    // database, on first real access rather than inside build().
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        instance!!.settingsDao().insertSettingOnIoThread(Setting.KEY_TOKEN, "")
                        // The token starts empty and the address holds only the scheme, so both
                        // setting rows exist from the first launch.
                        instance!!.settingsDao().insertSettingOnIoThread(Setting.KEY_ADDRESS_SERVER, "http://")
                    }
                })
                .build()
        }

        /**
         * Adds a non-null column defaulting to 0, so existing menu_item_table rows keep their data
         * and read 0 after the upgrade.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE 'menu_item_table' "
                            + " ADD COLUMN stopped INTEGER DEFAULT 0 NOT NULL"
                )
            }
        }
    }
}
