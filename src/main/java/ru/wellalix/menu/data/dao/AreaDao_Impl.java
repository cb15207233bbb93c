/*
 * Reads and writes rows of the Area table through Room for AreaDao. The constructor builds the
 * statement adapters: an insert that replaces on a clash, a delete and an update keyed on id, and
 * one shared statement that empties the table. Each write method runs inside its own transaction,
 * which commits only if the adapter returns without throwing. Both reads return Flowables that
 * re-run their query whenever Room reports a change to Area, and they share one cursor reader.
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

import ru.wellalix.menu.data.entities.Area;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl implements AreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  private final EntityDeletionOrUpdateAdapter<Area> __deletionAdapterOfArea;

  private final EntityDeletionOrUpdateAdapter<Area> __updateAdapterOfArea;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: an Area that clashes with an existing key or unique value removes the old
    // row and takes its place, so inserting the same item twice leaves one row instead of
    // throwing.
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Area` (`position`,`name`,`image`,`timeStamp`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Area` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        // A null id binds SQL NULL, and NULL never equals anything in a WHERE, so deleting such an
        // Area removes no row and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 carry the new values and 6 picks the row. Both id slots come from the
        // same getId, so an update can't move a row to another id. OR ABORT turns a constraint
        // clash into an exception, which leaves the caller's transaction uncommitted.
        return "UPDATE OR ABORT `Area` SET `position` = ?,`name` = ?,`image` = ?,`timeStamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        __bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // One compiled statement is reused across calls; clearTable must acquire it before each use
    // and release it afterwards.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Area";
        return _query;
      }
    };
  }

  // The insert and the update bind the five columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, Area value) {
    // position is a primitive int, so it is always bound as a number, never as NULL.
    stmt.bindLong(1, value.getPosition());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getImage() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImage());
    }
    if (value.getTimeStamp() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTimeStamp());
    }
    if (value.getId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getId());
    }
  }

  @Override
  public void insert(final Area... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(obj);
      // Reached only if every item was written. If the adapter throws, endTransaction rolls back,
      // so a batch of several Areas is stored all or none.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Area> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Area... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each statement changed, and an Area with no matching id adds
      // 0. Example: deleting three Areas of which one is absent returns 2.
      _total += __deletionAdapterOfArea.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Area... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfArea.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when the delete throws.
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
  public Flowable<List<Area>> getListArea() {
    final String _sql = "Select * from Area";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the query outside a transaction. Room watches the listed table, so any committed
    // write to Area re-runs call and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"Area"}, new Callable<List<Area>>() {
      @Override
      public List<Area> call() throws Exception {
        return __readAreas(_statement);
      }

      @Override
      protected void finalize() {
        // The query is bound once and reused on every re-run, so it can return to Room's pool only
        // when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Area>> getAreaById(final String id) {
    // LIKE, not =: SQLite ignores ASCII case here, and a % or _ inside id acts as a wildcard. A
    // null id binds NULL, so the Flowable emits empty lists.
    final String _sql = "Select * from Area where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"Area"}, new Callable<List<Area>>() {
      @Override
      public List<Area> call() throws Exception {
        return __readAreas(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both Flowable queries select whole rows of Area, so they share one cursor reader.
  private List<Area> __readAreas(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per run and throw if the result lacks a column, so a
      // missing column fails before any row is read.
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; no rows gives an empty list, never null.
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Area _item;
        _item = new Area();
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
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
