/*
 * Maps Table objects to rows of `Tables`, keyed by a text id and grouped by area_id. Writes run in
 * their own transaction through three adapters, with insert and update sharing __bindColumns;
 * updateData wraps the inherited updateData so its work commits or rolls back as one. Both reads,
 * the one-shot getListTable by area and the Flowable getTableById, turn cursor rows into objects
 * through __readTables, which leaves releasing the query to its caller.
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

import ru.wellalix.menu.data.entities.Table;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl extends TableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  private final EntityDeletionOrUpdateAdapter<Table> __updateAdapterOfTable;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // Column order here is the slot order __bindColumns fills, with id last in slot 10; OR
        // REPLACE overwrites any row whose id already exists.
        return "INSERT OR REPLACE INTO `Tables` (`area_id`,`num`,`name`,`seats`,`image`,`image_selected`,`timestamp`,`status`,`available`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Only the id is bound; the rest of the object plays no part in the delete.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // The SET list keeps the insert's column order so __bindColumns can fill slots 1 to 10,
        // leaving slot 11 for the WHERE id.
        return "UPDATE OR ABORT `Tables` SET `area_id` = ?,`num` = ?,`name` = ?,`seats` = ?,`image` = ?,`image_selected` = ?,`timestamp` = ?,`status` = ?,`available` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        __bindColumns(stmt, value);
        if (value.getId() == null) {
          // Slot 11 gets the same id as slot 10, so an update never changes a table's id, and a
          // table whose id is not stored adds 0 to the count.
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    // Shared statement reused by every clearTable call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Tables";
        return _query;
      }
    };
  }

  // The insert and the update bind the ten columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, Table value) {
    // Each nullable text column is bound as SQL NULL when its getter returns null; num and seats
    // are ints widened to longs.
    if (value.getArea_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getArea_id());
    }
    stmt.bindLong(2, value.getNum());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    stmt.bindLong(4, value.getSeats());
    if (value.getImage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getImage());
    }
    if (value.getImage_selected() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getImage_selected());
    }
    if (value.getTimestamp() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getTimestamp());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getStatus());
    }
    final int _tmp;
    // SQLite has no boolean type, so available is stored as 1 for true and 0 for false;
    // __readTables reverses this.
    _tmp = value.getAvailable() ? 1 : 0;
    stmt.bindLong(9, _tmp);
    if (value.getId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getId());
    }
  }

  @Override
  public void insert(final Table... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch goes in one transaction, so a throw on any table rolls back all of
      // them.
      __insertionAdapterOfTable.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Table> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert as above but for a List; an empty list opens and commits a transaction that
      // writes nothing.
      __insertionAdapterOfTable.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Table... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rows removed across all tables passed; an id not in `Tables` adds 0.
      _total += __deletionAdapterOfTable.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Table... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows the updates matched, summed over all tables passed.
      _total += __updateAdapterOfTable.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final List<Table> items) {
    // Wraps the inherited updateData in one transaction: transactions begun by its calls on this
    // database nest inside this one, so either all its changes commit or, if it throws, none do.
    __db.beginTransaction();
    try {
      super.updateData(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after it, so the statement is returned
    // even when the delete throws.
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
  public List<Table> getListTable(final String id) {
    // Filters by area_id with LIKE, so the argument is compared as text and the result holds every
    // table of that area, or is empty when there are none.
    final String _sql = "Select * from Tables where area_id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    try {
      // __readTables closes its cursor but not the statement, which this method owns and releases
      // in finally.
      return __readTables(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Table>> getTableById(final String id) {
    // Selects by id yet returns a list, so a missing table shows up as an empty list; the Flowable
    // re-queries each time `Tables` changes.
    final String _sql = "Select * from Tables where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"Tables"}, new Callable<List<Table>>() {
      @Override
      public List<Table> call() throws Exception {
        return __readTables(_statement);
      }

      // The statement serves every rerun, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by both reads: it runs the query, maps each row to a Table and closes the cursor, but
  // releasing the statement stays with the caller, since the Flowable reruns it.
  private List<Table> __readTables(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once per query and then used for every row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "image_selected");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count so the list does not grow while rows are added.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpArea_id;
        _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
        _item.setArea_id(_tmpArea_id);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSeats;
        _tmpSeats = _cursor.getInt(_cursorIndexOfSeats);
        _item.setSeats(_tmpSeats);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpImage_selected;
        _tmpImage_selected = _cursor.getString(_cursorIndexOfImageSelected);
        _item.setImage_selected(_tmpImage_selected);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        // Any non-zero stored value reads as true: 1 and 2 both give true, and only 0 gives false.
        _tmpAvailable = _tmp != 0;
        _item.setAvailable(_tmpAvailable);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
