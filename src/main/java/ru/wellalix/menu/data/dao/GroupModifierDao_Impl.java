/*
 * Stores and reads GroupModifier rows with Room for the abstract GroupModifierDao. The insert,
 * delete and update methods each run one prepared adapter inside their own transaction. updateData
 * instead wraps the superclass's body in a transaction, so whatever that body writes commits or
 * rolls back as one. Three boolean fields are kept as integer 1 or 0 on write and turned back into
 * booleans on read. Both queries return Flowables that re-query whenever Room sees GroupModifier
 * change, and they share one cursor reader.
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

import ru.wellalix.menu.data.entities.GroupModifier;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupModifierDao_Impl extends GroupModifierDao {
  // Database that every adapter, shared statement and query here runs against; all transactions
  // below are opened and closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupModifier> __insertionAdapterOfGroupModifier;

  private final EntityDeletionOrUpdateAdapter<GroupModifier> __deletionAdapterOfGroupModifier;

  private final EntityDeletionOrUpdateAdapter<GroupModifier> __updateAdapterOfGroupModifier;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public GroupModifierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupModifier = new EntityInsertionAdapter<GroupModifier>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a GroupModifier that clashes with an existing key or unique value
        // replaces the old row instead of failing, so re-inserting a fetched list overwrites
        // rather than duplicates.
        return "INSERT OR REPLACE INTO `GroupModifier` (`id`,`name`,`enforce`,`useRange`,`active`,`min`,`max`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModifier value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfGroupModifier = new EntityDeletionOrUpdateAdapter<GroupModifier>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupModifier` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModifier value) {
        // A null id binds NULL, which matches no row, so such a delete counts 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGroupModifier = new EntityDeletionOrUpdateAdapter<GroupModifier>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 are the new values and 8 selects the row. Both id slots take the same
        // getId, so the id itself never changes. OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `GroupModifier` SET `id` = ?,`name` = ?,`enforce` = ?,`useRange` = ?,`active` = ?,`min` = ?,`max` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModifier value) {
        __bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // A single compiled statement shared between calls; clearTable acquires and releases it around
    // each run.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from GroupModifier";
        return _query;
      }
    };
  }

  // The insert and the update bind the seven columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, GroupModifier value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    final int _tmp;
    // Booleans are written as 1 or 0, and the reader treats any nonzero value as true. Example:
    // enforce=true binds 1, and a row holding 5 would still read back as true.
    _tmp = value.getEnforce() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getUseRange() ? 1 : 0;
    stmt.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getActive() ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
    // min and max are primitive ints, bound as numbers and never NULL.
    stmt.bindLong(6, value.getMin());
    stmt.bindLong(7, value.getMax());
  }

  @Override
  public void insert(final GroupModifier... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupModifier.insert(obj);
      // Skipped if the adapter throws; endTransaction then rolls back, so a batch is stored all or
      // none.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GroupModifier> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single transaction as insert, so a long list costs one commit rather than one per
      // item.
      __insertionAdapterOfGroupModifier.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GroupModifier... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total count of rows removed. Example: three items, one with an id not in
      // the table, returns 2.
      _total += __deletionAdapterOfGroupModifier.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GroupModifier... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGroupModifier.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final List<GroupModifier> items) {
    // Unlike the other writes, there is no assertNotSuspendingTransaction here. The transaction is
    // opened first so that writes the superclass body makes through this database run inside it.
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // everything the body wrote.
      super.updateData(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after it ends, even
    // if the delete fails.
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
  public Flowable<List<GroupModifier>> getGroupById(final String id) {
    // LIKE, not =: SQLite ignores ASCII case, % and _ in id act as wildcards, and a null id
    // matches nothing.
    final String _sql = "Select * from GroupModifier where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false leaves the query outside a transaction. Each committed change to GroupModifier re-runs
    // call and emits a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"GroupModifier"}, new Callable<List<GroupModifier>>() {
      @Override
      public List<GroupModifier> call() throws Exception {
        return __readGroupModifiers(_statement);
      }

      @Override
      protected void finalize() {
        // The bound query is reused by every re-run, so it goes back to Room's pool only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<GroupModifier>> getAllGroups() {
    final String _sql = "Select * from GroupModifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"GroupModifier"}, new Callable<List<GroupModifier>>() {
      @Override
      public List<GroupModifier> call() throws Exception {
        return __readGroupModifiers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<GroupModifier> __readGroupModifiers(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per run and throw if a column is missing, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnforce = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce");
      final int _cursorIndexOfUseRange = CursorUtil.getColumnIndexOrThrow(_cursor, "useRange");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      // Sized to the row count; no rows gives an empty list.
      final List<GroupModifier> _result = new ArrayList<GroupModifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupModifier _item;
        _item = new GroupModifier();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpEnforce;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnforce);
        // Any nonzero integer reads as true, only 0 as false.
        _tmpEnforce = _tmp != 0;
        _item.setEnforce(_tmpEnforce);
        final boolean _tmpUseRange;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseRange);
        _tmpUseRange = _tmp_1 != 0;
        _item.setUseRange(_tmpUseRange);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        _item.setActive(_tmpActive);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        _item.setMin(_tmpMin);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        _item.setMax(_tmpMax);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failing lookup or setter never leaks the cursor.
      _cursor.close();
    }
  }
}
