/*
 * Persists Modifier rows with Room for the abstract ModifierDao. A row is found by the pair of
 * idProduct and idModifier rather than by one id. One helper binds that pair at any start slot:
 * insert and delete use slots 1 and 2, and update uses 1 and 2 for new values and 6 and 7 to find
 * the row. Each write runs inside its own transaction, and updateData wraps the superclass body in
 * one. Reads return Flowables that are re-queried on every change to Modifier.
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

import ru.wellalix.menu.data.entities.Modifier;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModifierDao_Impl extends ModifierDao {
  // Database that every adapter, shared statement and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Modifier> __insertionAdapterOfModifier;

  private final EntityDeletionOrUpdateAdapter<Modifier> __deletionAdapterOfModifier;

  private final EntityDeletionOrUpdateAdapter<Modifier> __updateAdapterOfModifier;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ModifierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifier = new EntityInsertionAdapter<Modifier>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a Modifier that clashes with an existing key or unique value removes
        // the old row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `Modifier` (`idProduct`,`idModifier`,`idGroupModifier`,`name`,`price`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modifier value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfModifier = new EntityDeletionOrUpdateAdapter<Modifier>(__db) {
      @Override
      public String createQuery() {
        // The key is the pair, so both parts are matched.
        return "DELETE FROM `Modifier` WHERE `idProduct` = ? AND `idModifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modifier value) {
        // Slots 1 and 2 here match the two placeholders of the WHERE above.
        __bindKey(stmt, value, 1);
      }
    };
    this.__updateAdapterOfModifier = new EntityDeletionOrUpdateAdapter<Modifier>(__db) {
      @Override
      public String createQuery() {
        // SET uses parameters 1 to 5 and WHERE uses 6 and 7. Both take the key from the same
        // getters, so the pair itself never changes. OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `Modifier` SET `idProduct` = ?,`idModifier` = ?,`idGroupModifier` = ?,`name` = ?,`price` = ? WHERE `idProduct` = ? AND `idModifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modifier value) {
        __bindColumns(stmt, value);
        // Binds the old key after the five new values, at slots 6 and 7.
        __bindKey(stmt, value, 6);
      }
    };
    // One compiled statement shared between calls; clearTable acquires and releases it around each
    // run.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Modifier";
        return _query;
      }
    };
  }

  // The insert and the update bind the five columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, Modifier value) {
    // idProduct and idModifier fill slots 1 and 2, so the remaining columns start at 3.
    __bindKey(stmt, value, 1);
    if (value.getIdGroupModifier() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getIdGroupModifier());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    // price is a primitive double, always bound as a number and never NULL.
    stmt.bindDouble(5, value.getPrice());
  }

  // Binds idProduct at _index and idModifier at _index + 1. Callers pass 1 for the VALUES, SET or
  // delete WHERE, and 6 for the update WHERE. A null part binds NULL, which equals nothing, so a
  // delete or update with either part null matches no row.
  private static void __bindKey(SupportSQLiteStatement stmt, Modifier value, int _index) {
    if (value.getIdProduct() == null) {
      stmt.bindNull(_index);
    } else {
      stmt.bindString(_index, value.getIdProduct());
    }
    if (value.getIdModifier() == null) {
      stmt.bindNull(_index + 1);
    } else {
      stmt.bindString(_index + 1, value.getIdModifier());
    }
  }

  @Override
  public void insert(final Modifier... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModifier.insert(obj);
      // Reached only if every item was written. A throw skips it, and endTransaction rolls the
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Modifier> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModifier.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Modifier... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows removed per Modifier. An item whose pair is absent adds 0. Example: three
      // items, one missing, returns 2.
      _total += __deletionAdapterOfModifier.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Modifier... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts only rows actually rewritten; a pair not in the table adds nothing.
      _total += __updateAdapterOfModifier.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final List<Modifier> items) {
    // No assertNotSuspendingTransaction here. The transaction opens first so that writes the
    // superclass body makes through this database run inside it.
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls back everything the
      // body wrote.
      super.updateData(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, even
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
  public Flowable<List<Modifier>> getModifiersByProductID(final String id) {
    // Matches on idProduct alone, so every modifier of one product comes back. LIKE ignores ASCII
    // case and treats % or _ as wildcards, and a null id matches nothing.
    final String _sql = "Select * from Modifier where idProduct like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false leaves the query outside a transaction. Each committed change to Modifier re-runs call
    // and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"Modifier"}, new Callable<List<Modifier>>() {
      @Override
      public List<Modifier> call() throws Exception {
        return __readModifiers(_statement);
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
  public Flowable<List<Modifier>> getAllModifiers() {
    final String _sql = "Select * from Modifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Modifier"}, new Callable<List<Modifier>>() {
      @Override
      public List<Modifier> call() throws Exception {
        return __readModifiers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Modifier> __readModifiers(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per run and throw if a column is missing, before any
      // row is read.
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
      final int _cursorIndexOfIdModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "idModifier");
      final int _cursorIndexOfIdGroupModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroupModifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Sized to the row count; no match gives an empty list, never null.
      final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Modifier _item;
        _item = new Modifier();
        final String _tmpIdProduct;
        _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct);
        _item.setIdProduct(_tmpIdProduct);
        final String _tmpIdModifier;
        _tmpIdModifier = _cursor.getString(_cursorIndexOfIdModifier);
        _item.setIdModifier(_tmpIdModifier);
        final String _tmpIdGroupModifier;
        _tmpIdGroupModifier = _cursor.getString(_cursorIndexOfIdGroupModifier);
        _item.setIdGroupModifier(_tmpIdGroupModifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final double _tmpPrice;
        // Read as a double to match how price is bound.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failed lookup or setter still releases the cursor.
      _cursor.close();
    }
  }
}
