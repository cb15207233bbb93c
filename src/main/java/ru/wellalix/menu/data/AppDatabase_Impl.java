/*
 * Supplies the Room-backed store for the menu app: it builds the SQLite open helper, the
 * table-change tracker, a wipe routine and one shared instance of each data-access object. The
 * open helper's delegate creates nine tables plus Room's bookkeeping table, drops them on
 * destructive migration, checks an existing file's schema against the expected shape, and forwards
 * create, open and destructive-migration events to any registered callbacks. Opening the database
 * stores the live connection in the inherited mDatabase field and starts the invalidation tracker,
 * which watches the same nine table names. Each DAO getter creates its object on first call and
 * passes this instance into it, so every query runs through the connection and transaction methods
 * this class inherits.
 */
package ru.wellalix.menu.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import ru.wellalix.menu.data.dao.AreaDao;
import ru.wellalix.menu.data.dao.AreaDao_Impl;
import ru.wellalix.menu.data.dao.GroupModifierDao;
import ru.wellalix.menu.data.dao.GroupModifierDao_Impl;
import ru.wellalix.menu.data.dao.MenuDao;
import ru.wellalix.menu.data.dao.MenuDao_Impl;
import ru.wellalix.menu.data.dao.MenuItemDao;
import ru.wellalix.menu.data.dao.MenuItemDao_Impl;
import ru.wellalix.menu.data.dao.ModifierDao;
import ru.wellalix.menu.data.dao.ModifierDao_Impl;
import ru.wellalix.menu.data.dao.OrderLineDao;
import ru.wellalix.menu.data.dao.OrderLineDao_Impl;
import ru.wellalix.menu.data.dao.SettingsDao;
import ru.wellalix.menu.data.dao.SettingsDao_Impl;
import ru.wellalix.menu.data.dao.TableDao;
import ru.wellalix.menu.data.dao.TableDao_Impl;
import ru.wellalix.menu.data.dao.UserDao;
import ru.wellalix.menu.data.dao.UserDao_Impl;

/**
 * Concrete database for AppDatabase; all table names used in its SQL, validation and tracker must
 * match letter for letter, including case such as `Area` versus `menu_item_table`.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs; volatile makes a fully built DAO
     * visible to other threads after the unlocked null check in the getters.
     */
    private volatile AreaDao _areaDao;
    private volatile GroupModifierDao _groupModifierDao;
    private volatile MenuDao _menuDao;
    private volatile MenuItemDao _menuItemDao;
    private volatile ModifierDao _modifierDao;
    private volatile OrderLineDao _orderLineDao;
    private volatile SettingsDao _settingsDao;
    private volatile TableDao _tableDao;
    private volatile UserDao _userDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The helper factory from the configuration builds the real helper; a null configuration
        // name gives an in-memory database, and the RoomOpenHelper callback with schema version 18
        // decides whether to create, migrate or validate.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(18) {

            // Runs only for a database file that has none of these tables yet; IF NOT EXISTS keeps
            // each statement harmless if a table is already present.
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and none has a DEFAULT, so each insert must supply all
                // 19 values; backticks quote names so words such as `position` and `type` are read
                // as identifiers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item_table` (`id` TEXT NOT NULL, `menuId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `stopped` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `comment` TEXT NOT NULL, `price` REAL NOT NULL, `position` INTEGER NOT NULL, `type` INTEGER NOT NULL, `idProduct` TEXT NOT NULL, `includedInBusinessLunch` INTEGER NOT NULL, `imagePath` TEXT NOT NULL, `isSpicy` INTEGER NOT NULL, `isVegetarian` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `calorificValue` INTEGER NOT NULL, `cookingTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_item` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite keep the highest id in sqlite_sequence, so ids are
                // never reused even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `order_line` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `idProduct` TEXT NOT NULL)");
                // Area keeps `timeStamp` as TEXT, while Menu below keeps the same-named column as
                // INTEGER; the validation code expects each table's own type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Area` (`position` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Tables` (`area_id` TEXT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `seats` INTEGER NOT NULL, `image` TEXT NOT NULL, `image_selected` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `status` TEXT NOT NULL, `available` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Quoting `right` is required, since RIGHT is an SQL keyword and would otherwise
                // break the statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`name` TEXT NOT NULL, `phone` TEXT NOT NULL, `right` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Menu` (`name` TEXT NOT NULL, `available` INTEGER NOT NULL, `date_begin` TEXT NOT NULL, `time_begin` TEXT NOT NULL, `date_end` TEXT NOT NULL, `time_end` TEXT NOT NULL, `week` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The key is the pair (idProduct, idModifier): the same idModifier can appear
                // under many products, but a second row with an identical pair conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Modifier` (`idProduct` TEXT NOT NULL, `idModifier` TEXT NOT NULL, `idGroupModifier` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`idProduct`, `idModifier`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupModifier` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `enforce` INTEGER NOT NULL, `useRange` INTEGER NOT NULL, `active` INTEGER NOT NULL, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds Room's single bookkeeping row; it is not among the
                // tables dropped or cleared below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed id 42 overwrites rather than adds, so the table keeps
                // exactly one row after any number of runs; the hash literal must equal the
                // identity hash passed when the RoomOpenHelper is built, or the check on open
                // fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a9a8b9b8343b0a8a462818314b43fc0')");
            }

            // Used for destructive migration: it drops the nine entity tables, after which the
            // open helper recreates them with createAllTables, so all stored rows are lost.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `menu_item_table`");
                _db.execSQL("DROP TABLE IF EXISTS `setting_item`");
                _db.execSQL("DROP TABLE IF EXISTS `order_line`");
                _db.execSQL("DROP TABLE IF EXISTS `Area`");
                _db.execSQL("DROP TABLE IF EXISTS `Tables`");
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `Menu`");
                _db.execSQL("DROP TABLE IF EXISTS `Modifier`");
                _db.execSQL("DROP TABLE IF EXISTS `GroupModifier`");
                // mCallbacks is null when no callbacks were registered, hence the guard; callbacks
                // are told only after every drop has run.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after the tables exist, so each callback's onCreate can already insert into
            // them.
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection must be stored before the tracker starts and before callbacks
                // run, since both may go through this database object rather than the passed
                // connection.
                AppDatabase_Impl.this.mDatabase = _db;
                // Prepares change tracking on this connection so DAO observers are notified when
                // tracked tables change.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations to remove FTS sync triggers that could block table
                // changes.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Rebuilds the expected shape of each table and compares it with the shape read from
            // the open file; the first table that differs ends the check, so later tables are not
            // examined.
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity hint 19 matches the number of columns put into the map.
                HashMap<String, TableInfo.Column> _columnsMenuItemTable = new HashMap<>(19);
                // Column arguments are name, declared type, NOT NULL flag, position in the primary
                // key (0 means not part of it), default value (none here) and how it was made; the
                // type is compared by SQLite affinity, not by exact spelling.
                _columnsMenuItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMenuItemTable.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("stopped", new TableInfo.Column("stopped", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsMenuItemTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("idProduct", new TableInfo.Column("idProduct", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("includedInBusinessLunch", new TableInfo.Column("includedInBusinessLunch", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                _columnsMenuItemTable.put("isSpicy", new TableInfo.Column("isSpicy", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("isVegetarian", new TableInfo.Column("isVegetarian", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("calorificValue", new TableInfo.Column("calorificValue", "INTEGER", true, 0, null, 1));
                _columnsMenuItemTable.put("cookingTime", new TableInfo.Column("cookingTime", "INTEGER", true, 0, null, 1));
                // Empty sets mean the stored table is expected to have no foreign keys or indices.
                HashSet<TableInfo.ForeignKey> _foreignKeysMenuItemTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMenuItemTable = new HashSet<>(0);
                TableInfo _infoMenuItemTable = new TableInfo("menu_item_table", _columnsMenuItemTable, _foreignKeysMenuItemTable, _indicesMenuItemTable);
                // A missing table reads back with no columns, so it fails the comparison just like
                // a table whose shape differs.
                TableInfo _existingMenuItemTable = TableInfo.read(_db, "menu_item_table");
                if (!_infoMenuItemTable.equals(_existingMenuItemTable)) {
                    // The message names the table and its entity class and prints both shapes, so
                    // a maintainer can see which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "menu_item_table(ru.wellalix.menu.data.entities.MenuItem).\n Expected:\n" + _infoMenuItemTable + "\n Found:\n" + _existingMenuItemTable);
                }
                // setting_item is a two-column key/value table keyed by the text `id`.
                HashMap<String, TableInfo.Column> _columnsSettingItem = new HashMap<>(2);
                _columnsSettingItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSettingItem.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSettingItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSettingItem = new HashSet<>(0);
                TableInfo _infoSettingItem = new TableInfo("setting_item", _columnsSettingItem, _foreignKeysSettingItem, _indicesSettingItem);
                TableInfo _existingSettingItem = TableInfo.read(_db, "setting_item");
                if (!_infoSettingItem.equals(_existingSettingItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "setting_item(ru.wellalix.menu.data.entities.Setting).\n Expected:\n" + _infoSettingItem + "\n Found:\n" + _existingSettingItem);
                }
                HashMap<String, TableInfo.Column> _columnsOrderLine = new HashMap<>(5);
                // AUTOINCREMENT is not part of the shape compared here; only name, type, NOT NULL
                // and key position are checked.
                _columnsOrderLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOrderLine.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsOrderLine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsOrderLine.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsOrderLine.put("idProduct", new TableInfo.Column("idProduct", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysOrderLine = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesOrderLine = new HashSet<>(0);
                TableInfo _infoOrderLine = new TableInfo("order_line", _columnsOrderLine, _foreignKeysOrderLine, _indicesOrderLine);
                TableInfo _existingOrderLine = TableInfo.read(_db, "order_line");
                if (!_infoOrderLine.equals(_existingOrderLine)) {
                    return new RoomOpenHelper.ValidationResult(false, "order_line(ru.wellalix.menu.data.entities.OrderLine).\n Expected:\n" + _infoOrderLine + "\n Found:\n" + _existingOrderLine);
                }
                HashMap<String, TableInfo.Column> _columnsArea = new HashMap<>(5);
                // Map order does not matter because columns are matched by name; the primary key
                // is marked by position 1 on `id`, even though it is put last.
                _columnsArea.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsArea.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsArea.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1));
                _columnsArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesArea = new HashSet<>(0);
                TableInfo _infoArea = new TableInfo("Area", _columnsArea, _foreignKeysArea, _indicesArea);
                TableInfo _existingArea = TableInfo.read(_db, "Area");
                if (!_infoArea.equals(_existingArea)) {
                    return new RoomOpenHelper.ValidationResult(false, "Area(ru.wellalix.menu.data.entities.Area).\n Expected:\n" + _infoArea + "\n Found:\n" + _existingArea);
                }
                HashMap<String, TableInfo.Column> _columnsTables = new HashMap<>(10);
                // The table is named `Tables` while the entity class in the message is Table; the
                // name read from the file must be `Tables`.
                _columnsTables.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, 1));
                _columnsTables.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsTables.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTables.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, 1));
                _columnsTables.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsTables.put("image_selected", new TableInfo.Column("image_selected", "TEXT", true, 0, null, 1));
                _columnsTables.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                _columnsTables.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsTables.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
                _columnsTables.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTables = new HashSet<>(0);
                TableInfo _infoTables = new TableInfo("Tables", _columnsTables, _foreignKeysTables, _indicesTables);
                TableInfo _existingTables = TableInfo.read(_db, "Tables");
                if (!_infoTables.equals(_existingTables)) {
                    return new RoomOpenHelper.ValidationResult(false, "Tables(ru.wellalix.menu.data.entities.Table).\n Expected:\n" + _infoTables + "\n Found:\n" + _existingTables);
                }
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(4);
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                // The check uses the unquoted name `right`; the backticks in the CREATE statement
                // only quote it and are not part of the stored name.
                _columnsUser.put("right", new TableInfo.Column("right", "TEXT", true, 0, null, 1));
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _existingUser = TableInfo.read(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(ru.wellalix.menu.data.entities.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<>(10);
                _columnsMenu.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMenu.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
                _columnsMenu.put("date_begin", new TableInfo.Column("date_begin", "TEXT", true, 0, null, 1));
                _columnsMenu.put("time_begin", new TableInfo.Column("time_begin", "TEXT", true, 0, null, 1));
                _columnsMenu.put("date_end", new TableInfo.Column("date_end", "TEXT", true, 0, null, 1));
                _columnsMenu.put("time_end", new TableInfo.Column("time_end", "TEXT", true, 0, null, 1));
                _columnsMenu.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, 1));
                _columnsMenu.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                // INTEGER here, unlike Area's TEXT `timeStamp`; changing either entity's type
                // without changing its CREATE statement makes validation fail.
                _columnsMenu.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsMenu.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMenu = new HashSet<>(0);
                TableInfo _infoMenu = new TableInfo("Menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
                TableInfo _existingMenu = TableInfo.read(_db, "Menu");
                if (!_infoMenu.equals(_existingMenu)) {
                    return new RoomOpenHelper.ValidationResult(false, "Menu(ru.wellalix.menu.data.entities.Menu).\n Expected:\n" + _infoMenu + "\n Found:\n" + _existingMenu);
                }
                HashMap<String, TableInfo.Column> _columnsModifier = new HashMap<>(5);
                // Positions 1 and 2 follow PRIMARY KEY(`idProduct`, `idModifier`); swapping them
                // would no longer match the key order SQLite reports.
                _columnsModifier.put("idProduct", new TableInfo.Column("idProduct", "TEXT", true, 1, null, 1));
                _columnsModifier.put("idModifier", new TableInfo.Column("idModifier", "TEXT", true, 2, null, 1));
                _columnsModifier.put("idGroupModifier", new TableInfo.Column("idGroupModifier", "TEXT", true, 0, null, 1));
                _columnsModifier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsModifier.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysModifier = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesModifier = new HashSet<>(0);
                TableInfo _infoModifier = new TableInfo("Modifier", _columnsModifier, _foreignKeysModifier, _indicesModifier);
                TableInfo _existingModifier = TableInfo.read(_db, "Modifier");
                if (!_infoModifier.equals(_existingModifier)) {
                    return new RoomOpenHelper.ValidationResult(false, "Modifier(ru.wellalix.menu.data.entities.Modifier).\n Expected:\n" + _infoModifier + "\n Found:\n" + _existingModifier);
                }
                HashMap<String, TableInfo.Column> _columnsGroupModifier = new HashMap<>(7);
                _columnsGroupModifier.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsGroupModifier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGroupModifier.put("enforce", new TableInfo.Column("enforce", "INTEGER", true, 0, null, 1));
                _columnsGroupModifier.put("useRange", new TableInfo.Column("useRange", "INTEGER", true, 0, null, 1));
                _columnsGroupModifier.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                // `min` and `max` are plain column names here; they hold integers and are required
                // like every other column.
                _columnsGroupModifier.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, 1));
                _columnsGroupModifier.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGroupModifier = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGroupModifier = new HashSet<>(0);
                TableInfo _infoGroupModifier = new TableInfo("GroupModifier", _columnsGroupModifier, _foreignKeysGroupModifier, _indicesGroupModifier);
                TableInfo _existingGroupModifier = TableInfo.read(_db, "GroupModifier");
                if (!_infoGroupModifier.equals(_existingGroupModifier)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupModifier(ru.wellalix.menu.data.entities.GroupModifier).\n Expected:\n" + _infoGroupModifier + "\n Found:\n" + _existingGroupModifier);
                }
                // Reached only when all nine tables match; a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing needs restoring after migration, because createAllTables declares no views
            // or triggers.
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "9a9a8b9b8343b0a8a462818314b43fc0", "fd6e5d92bc5bcd9016258c67b5825412")).build());
    }

    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no FTS shadow tables or database views to map; a DAO
        // that observes a table only gets change events for names listed here.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "menu_item_table", "setting_item", "order_line", "Area", "Tables", "User", "Menu", "Modifier", "GroupModifier");
    }

    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed, because
        // deleting every table and vacuuming can take long.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Using this database's begin and end rather than the raw connection's lets the
            // invalidation tracker see the deletes and notify observers of all nine tables.
            beginTransaction();
            // All nine deletes share one transaction: if any fails, setTransactionSuccessful is
            // skipped and endTransaction rolls every delete back.
            _db.execSQL("DELETE FROM `menu_item_table`");
            _db.execSQL("DELETE FROM `setting_item`");
            // DELETE does not reset sqlite_sequence, so if the last order_line id was 7 the next
            // insert still gets 8.
            _db.execSQL("DELETE FROM `order_line`");
            _db.execSQL("DELETE FROM `Area`");
            _db.execSQL("DELETE FROM `Tables`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `Menu`");
            _db.execSQL("DELETE FROM `Modifier`");
            _db.execSQL("DELETE FROM `GroupModifier`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failed delete; a full WAL checkpoint moves logged pages into the
            // main file, and the cursor is closed at once to release it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one, and the file then keeps its size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Fast path: once the DAO exists the getter returns it without locking; otherwise it locks
     * this database and checks again, so two racing threads still build only one MenuItemDao_Impl.
     */
    public MenuItemDao menuItemDao() {
        MenuItemDao menuItemDao;
        if (this._menuItemDao != null) {
            return this._menuItemDao;
        }
        synchronized (this) {
            if (this._menuItemDao == null) {
                this._menuItemDao = new MenuItemDao_Impl(this);
            }
            // The result is read under the lock into a local so the value returned is the one seen
            // inside the synchronized block.
            menuItemDao = this._menuItemDao;
        }
        return menuItemDao;
    }

    /**
     * Same lazy pattern for order lines; because every getter locks on this, first calls to
     * different getters briefly wait on each other.
     */
    public OrderLineDao orderLineDao() {
        OrderLineDao orderLineDao;
        if (this._orderLineDao != null) {
            return this._orderLineDao;
        }
        synchronized (this) {
            if (this._orderLineDao == null) {
                this._orderLineDao = new OrderLineDao_Impl(this);
            }
            orderLineDao = this._orderLineDao;
        }
        return orderLineDao;
    }

    /**
     * Returns one SettingsDao_Impl per database instance; a new database instance starts with a
     * null field and builds its own.
     */
    public SettingsDao settingsDao() {
        SettingsDao settingsDao;
        if (this._settingsDao != null) {
            return this._settingsDao;
        }
        synchronized (this) {
            if (this._settingsDao == null) {
                this._settingsDao = new SettingsDao_Impl(this);
            }
            settingsDao = this._settingsDao;
        }
        return settingsDao;
    }

    /**
     * The area DAO is built on first request and then reused by every caller of this database.
     */
    public AreaDao areaDao() {
        AreaDao areaDao;
        if (this._areaDao != null) {
            return this._areaDao;
        }
        synchronized (this) {
            if (this._areaDao == null) {
                this._areaDao = new AreaDao_Impl(this);
            }
            areaDao = this._areaDao;
        }
        return areaDao;
    }

    /**
     * Double-checked creation as above; the second null check inside the lock stops a thread that
     * lost the race from replacing the existing DAO.
     */
    public ModifierDao modifierDao() {
        ModifierDao modifierDao;
        if (this._modifierDao != null) {
            return this._modifierDao;
        }
        synchronized (this) {
            if (this._modifierDao == null) {
                this._modifierDao = new ModifierDao_Impl(this);
            }
            modifierDao = this._modifierDao;
        }
        return modifierDao;
    }

    /**
     * Creates the user DAO once; after that the volatile read alone is enough to return it.
     */
    public UserDao userDao() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    /**
     * Builds the DAO for the `Tables` table on first use, with this database passed in so its
     * queries share this database's connection and transactions.
     */
    public TableDao tableDao() {
        TableDao tableDao;
        if (this._tableDao != null) {
            return this._tableDao;
        }
        synchronized (this) {
            if (this._tableDao == null) {
                this._tableDao = new TableDao_Impl(this);
            }
            tableDao = this._tableDao;
        }
        return tableDao;
    }

    /**
     * Lazily created menu DAO; later calls return the same object as long as this database
     * instance lives.
     */
    public MenuDao menuDao() {
        MenuDao menuDao;
        if (this._menuDao != null) {
            return this._menuDao;
        }
        synchronized (this) {
            if (this._menuDao == null) {
                this._menuDao = new MenuDao_Impl(this);
            }
            menuDao = this._menuDao;
        }
        return menuDao;
    }

    /**
     * Last of the lazily created DAOs; adding another DAO means adding a volatile field and a
     * getter following the same double-checked pattern.
     */
    public GroupModifierDao groupModifierDao() {
        GroupModifierDao groupModifierDao;
        if (this._groupModifierDao != null) {
            return this._groupModifierDao;
        }
        synchronized (this) {
            if (this._groupModifierDao == null) {
                this._groupModifierDao = new GroupModifierDao_Impl(this);
            }
            groupModifierDao = this._groupModifierDao;
        }
        return groupModifierDao;
    }
}
