/*
 * Persists Menu rows with Room for MenuDao. Each write runs its adapter or the shared clear
 * statement inside one transaction, and updateData runs the interface's default body inside a
 * transaction. Reads come two ways: getMenus returns a Flowable that re-queries on every change to
 * Menu, while getMenusList runs the same select once on the calling thread. Both build Menu
 * objects through one reader. Two booleans are stored as 1 or 0 and timeStamp as a full 64-bit
 * integer.
 */
package ru.wellalix.menu.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.wellalix.menu.data.entities.Menu;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Database that every adapter, shared statement and query below runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Menu> __insertionAdapterOfMenu;

  private final EntityDeletionOrUpdateAdapter<Menu> __deletionAdapterOfMenu;

  private final EntityDeletionOrUpdateAdapter<Menu> __updateAdapterOfMenu;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenu = new EntityInsertionAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a Menu that clashes with an existing key or unique value removes the
        // old row and is written in its place, so saving the same list twice leaves one copy of
        // each.
        return "INSERT OR REPLACE INTO `Menu` (`name`,`available`,`date_begin`,`time_begin`,`date_end`,`time_end`,`week`,`isSelected`,`timeStamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfMenu = new EntityDeletionOrUpdateAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Menu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        // A null id binds NULL, which equals nothing, so such a delete removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMenu = new EntityDeletionOrUpdateAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 are the new values and 11 selects the row. Both id slots use the same
        // getId, so the id itself stays put. OR ABORT makes a constraint clash throw and leaves
        // the transaction uncommitted.
        return "UPDATE OR ABORT `Menu` SET `name` = ?,`available` = ?,`date_begin` = ?,`time_begin` = ?,`date_end` = ?,`time_end` = ?,`week` = ?,`isSelected` = ?,`timeStamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        __bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    // One compiled statement reused between calls; clearTable must release it after each use so
    // the next call can acquire it.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Menu";
        return _query;
      }
    };
  }

  // The insert and the update bind the ten columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, Menu value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    final int _tmp;
    // available is written as 1 or 0; the reader turns any nonzero value back into true.
    _tmp = value.getAvailable() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    if (value.getDate_begin() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDate_begin());
    }
    if (value.getTime_begin() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTime_begin());
    }
    if (value.getDate_end() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDate_end());
    }
    if (value.getTime_end() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getTime_end());
    }
    if (value.getWeek() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getWeek());
    }
    final int _tmp_1;
    // isSelected is stored the same way, 1 for true and 0 for false.
    _tmp_1 = value.isSelected() ? 1 : 0;
    stmt.bindLong(8, _tmp_1);
    // timeStamp is a long and bound as one, so no precision is lost. Example: 1234567890123 is
    // stored and read back unchanged.
    stmt.bindLong(9, value.getTimeStamp());
    if (value.getId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getId());
    }
  }

  @Override
  public void insert(final Menu... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenu.insert(obj);
      // Reached only if every Menu was written. A throw skips it, and endTransaction rolls the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Menu... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed per Menu. An item whose id is absent adds 0, so the result can be
      // smaller than the number of items passed.
      _total += __deletionAdapterOfMenu.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Menu... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result counts the rows actually rewritten; Menus with no matching id add nothing.
      _total += __updateAdapterOfMenu.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final List<Menu> menus) {
    // No assertNotSuspendingTransaction here. The transaction opens before the default body so
    // that writes it makes through this database run inside it, and a throw skips
    // setTransactionSuccessful and rolls them back.
    __db.beginTransaction();
    try {
      // MenuDao is an interface, so its body is reached through the Kotlin DefaultImpls class.
      MenuDao.DefaultImpls.updateData(MenuDao_Impl.this, menus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Menu>> getMenus() {
    final String _sql = "Select * from Menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the query outside a transaction. Room watches Menu, so every committed write
    // re-runs call and emits the whole table again.
    return RxRoom.createFlowable(__db, false, new String[]{"Menu"}, new Callable<List<Menu>>() {
      @Override
      public List<Menu> call() throws Exception {
        return __readMenus(_statement);
      }

      @Override
      protected void finalize() {
        // The bound query serves every re-run, so it returns to Room's pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<Menu> getMenusList() {
    // Same select as getMenus, but run once on the caller's thread, which blocks until the list is
    // built.
    final String _sql = "Select * from Menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    try {
      return __readMenus(_statement);
    } finally {
      // Released right after the single read, since nothing re-runs this query.
      _statement.release();
    }
  }

  private List<Menu> __readMenus(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per read and throw if a column is missing, before any
      // row is mapped.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfDateBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "date_begin");
      final int _cursorIndexOfTimeBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "time_begin");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_end");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<Menu> _result = new ArrayList<Menu>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Menu _item;
        _item = new Menu();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        // Any nonzero integer reads as true.
        _tmpAvailable = _tmp != 0;
        _item.setAvailable(_tmpAvailable);
        final String _tmpDate_begin;
        _tmpDate_begin = _cursor.getString(_cursorIndexOfDateBegin);
        _item.setDate_begin(_tmpDate_begin);
        final String _tmpTime_begin;
        _tmpTime_begin = _cursor.getString(_cursorIndexOfTimeBegin);
        _item.setTime_begin(_tmpTime_begin);
        final String _tmpDate_end;
        _tmpDate_end = _cursor.getString(_cursorIndexOfDateEnd);
        _item.setDate_end(_tmpDate_end);
        final String _tmpTime_end;
        _tmpTime_end = _cursor.getString(_cursorIndexOfTimeEnd);
        _item.setTime_end(_tmpTime_end);
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.setWeek(_tmpWeek);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _item.setSelected(_tmpIsSelected);
        final long _tmpTimeStamp;
        // Read as a long to match how timeStamp is bound.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so an exception in a setter still releases the cursor.
      _cursor.close();
    }
  }
}
