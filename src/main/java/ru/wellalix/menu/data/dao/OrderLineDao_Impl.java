/*
 * Stores order lines in the `order_line` table and reads them back. Each write method opens its
 * own transaction and hands its varargs to a prepared adapter: insert and update both fill their
 * columns through __bindColumns, delete binds only the id, and clearAll reuses one shared DELETE
 * statement. Reads go through __readOrderLine, once for getOrderLineById or again and again for
 * the LiveData from getOrderLines, which re-queries whenever the invalidation tracker reports a
 * change to `order_line`.
 */
package ru.wellalix.menu.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.wellalix.menu.data.entities.OrderLine;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderLineDao_Impl implements OrderLineDao {
  // The database every statement and transaction here runs on; each adapter below is built on it
  // and prepares its statements against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderLine> __insertionAdapterOfOrderLine;

  private final EntityDeletionOrUpdateAdapter<OrderLine> __deletionAdapterOfOrderLine;

  private final EntityDeletionOrUpdateAdapter<OrderLine> __updateAdapterOfOrderLine;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public OrderLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a line whose non-zero id already exists is overwritten in place: inserting
    // id 7 twice leaves one row 7 holding the second values.
    this.__insertionAdapterOfOrderLine = new EntityInsertionAdapter<OrderLine>(__db) {
      @Override
      public String createQuery() {
        // The key is generated: an id of 0 becomes NULL, so SQLite assigns the next one.
        return "INSERT OR REPLACE INTO `order_line` (`id`,`count`,`name`,`price`,`idProduct`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderLine value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfOrderLine = new EntityDeletionOrUpdateAdapter<OrderLine>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order_line` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderLine value) {
        // Deletion matches on the primary key alone, so only the id of the passed line matters.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderLine = new EntityDeletionOrUpdateAdapter<OrderLine>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as setting an id another row already has, fail
        // the statement instead of replacing that row.
        return "UPDATE OR ABORT `order_line` SET `id` = ?,`count` = ?,`name` = ?,`price` = ?,`idProduct` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderLine value) {
        __bindColumns(stmt, value);
        // Slot 6 feeds the WHERE clause with the current id. Unlike the insert there is no nullif
        // here, so a line still holding id 0 matches no row and adds 0 to update's count.
        stmt.bindLong(6, value.getId());
      }
    };
    // One statement shared across calls to clearAll, so it is compiled once and reused.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from order_line";
        return _query;
      }
    };
  }

  // The insert and the update bind the five columns in the same order, so they share this.
  private static void __bindColumns(SupportSQLiteStatement stmt, OrderLine value) {
    // Slots 1 to 5 follow the column order of both the INSERT and the UPDATE SET list; changing
    // one order without the other would write values into the wrong columns.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getCount());
    // A null name or idProduct is bound as SQL NULL rather than passed to bindString.
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    stmt.bindDouble(4, value.getPrice());
    if (value.getIdProduct() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getIdProduct());
    }
  }

  @Override
  public void insert(final OrderLine... obj) {
    // Room's check that this blocking call is not made inside a suspending transaction, done
    // before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All lines are written in one transaction: if any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every line in this call.
      __insertionAdapterOfOrderLine.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final OrderLine... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each delete touched; deleting lines with ids 3 and 9 when
      // only 3 is stored returns 1.
      _total += __deletionAdapterOfOrderLine.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderLine... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matched rows are counted the same way, so a line whose id is not stored adds 0 to the
      // total.
      _total += __updateAdapterOfOrderLine.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OrderLine>> getOrderLines() {
    final String _sql = "Select * from order_line";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on first observation and again each time `order_line` changes; false means
    // it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_line"}, false, new Callable<List<OrderLine>>() {
      @Override
      public List<OrderLine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderLine> _result = new ArrayList<OrderLine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readOrderLine(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every rerun, so it can only be returned to the pool once the
      // callable itself is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OrderLine getOrderLineById(final String id) {
    // LIKE compares id as text, so the argument "5" matches the row whose id is 5.
    final String _sql = "Select * from order_line where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderLine _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = __readOrderLine(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so its statement is released right after the cursor closes.
      _statement.release();
    }
  }

  // Reads the row under the cursor; the constructor takes name, price and idProduct.
  private static OrderLine __readOrderLine(final Cursor _cursor) {
    // Column indexes are looked up by name on every call, so any cursor holding these five columns
    // in any order works; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
    final OrderLine _item;
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final double _tmpPrice;
    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
    final String _tmpIdProduct;
    _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct);
    _item = new OrderLine(_tmpName, _tmpPrice, _tmpIdProduct);
    // count and id are not constructor arguments, so they are set afterwards through setters.
    final int _tmpCount;
    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
    _item.setCount(_tmpCount);
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    return _item;
  }
}
