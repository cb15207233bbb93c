/*
 * Stores and reads menu items in a Room database through the `menu_item_table` table. Writes go
 * through three statement adapters built once in the constructor (insert-or-replace, delete by id,
 * update by id) and a shared delete-by-menu statement, and each write runs inside a transaction on
 * `__db`. Reads acquire a `RoomSQLiteQuery`, run it with `DBUtil.query` and copy all nineteen
 * columns of each row onto a new `MenuItem` through its setters; the same column-to-setter mapping
 * appears in each of the three row readers. The `Flowable` and `LiveData` reads register
 * `menu_item_table` with Room's invalidation tracker, so later changes to that table make them
 * re-run their query and emit fresh results. `updateData` runs the superclass logic inside one
 * transaction so its steps commit or roll back together.
 */
package ru.wellalix.menu.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import ru.wellalix.menu.data.entities.MenuItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuItemDao_Impl extends MenuItemDao {
  // Database every statement, query and transaction in this class runs against; all adapters below
  // are bound to this same instance.
  private final RoomDatabase __db;

  // Binds a `MenuItem` into the nineteen-placeholder INSERT OR REPLACE statement; used by both
  // `insert` and `insertAll`.
  private final EntityInsertionAdapter<MenuItem> __insertionAdapterOfMenuItem;

  // Binds only the item's id into the DELETE statement; used by `delete`, which sums the per-item
  // row counts it reports.
  private final EntityDeletionOrUpdateAdapter<MenuItem> __deletionAdapterOfMenuItem;

  // Binds all nineteen columns plus the id again for the WHERE clause; used by `update`.
  private final EntityDeletionOrUpdateAdapter<MenuItem> __updateAdapterOfMenuItem;

  // Reusable DELETE-by-menuId statement; `clearMenu` acquires it, binds the menu id and releases
  // it after each call.
  private final SharedSQLiteStatement __preparedStmtOfClearMenu;

  // Builds the adapters and the shared statement once, so every DAO call reuses the same SQL text
  // instead of rebuilding it.
  public MenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItem = new EntityInsertionAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing row on a uniqueness constraint is replaced rather
        // than failing the whole insert. The column list order defines placeholders 1 to 19, and
        // `bind` below must use exactly that order.
        return "INSERT OR REPLACE INTO `menu_item_table` (`id`,`menuId`,`name`,`description`,`stopped`,`parentId`,`isGroup`,`comment`,`price`,`position`,`type`,`idProduct`,`includedInBusinessLunch`,`imagePath`,`isSpicy`,`isVegetarian`,`weight`,`calorificValue`,`cookingTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        // Nullable text columns are bound with `bindNull` explicitly, because the Android
        // statement API does not take a null string in `bindString`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMenuId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false; the readers turn any
        // nonzero value back into true.
        _tmp = value.getStopped() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        final int _tmp_1;
        _tmp_1 = value.isGroup() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        // Price is the only floating-point column, so it is bound as a double. The remaining
        // numeric fields are bound as longs.
        stmt.bindDouble(9, value.getPrice());
        // `position` and `type` are ints widened to long for binding; the readers narrow them back
        // with `getInt`.
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getType());
        if (value.getIdProduct() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdProduct());
        }
        final int _tmp_2;
        _tmp_2 = value.getIncludedInBusinessLunch() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getImagePath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImagePath());
        }
        final int _tmp_3;
        _tmp_3 = value.isSpicy() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVegetarian() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // Weight, calorific value and cooking time are plain ints at positions 17 to 19, the last
        // three placeholders of the insert.
        stmt.bindLong(17, value.getWeight());
        stmt.bindLong(18, value.getCalorificValue());
        stmt.bindLong(19, value.getCookingTime());
      }
    };
    this.__deletionAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; every other field of the passed item is ignored.
        return "DELETE FROM `menu_item_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an item deletes
        // nothing and adds 0 to the count.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash abort this statement and report an error instead of
        // replacing a row. The twentieth placeholder is the WHERE id, and `id` is also rewritten
        // in the SET list.
        return "UPDATE OR ABORT `menu_item_table` SET `id` = ?,`menuId` = ?,`name` = ?,`description` = ?,`stopped` = ?,`parentId` = ?,`isGroup` = ?,`comment` = ?,`price` = ?,`position` = ?,`type` = ?,`idProduct` = ?,`includedInBusinessLunch` = ?,`imagePath` = ?,`isSpicy` = ?,`isVegetarian` = ?,`weight` = ?,`calorificValue` = ?,`cookingTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        // Positions 1 to 19 repeat the insert binding exactly, so the SET list order must stay in
        // step with the column list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMenuId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getStopped() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        final int _tmp_1;
        _tmp_1 = value.isGroup() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        stmt.bindDouble(9, value.getPrice());
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getType());
        if (value.getIdProduct() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdProduct());
        }
        final int _tmp_2;
        _tmp_2 = value.getIncludedInBusinessLunch() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getImagePath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImagePath());
        }
        final int _tmp_3;
        _tmp_3 = value.isSpicy() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVegetarian() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        stmt.bindLong(17, value.getWeight());
        stmt.bindLong(18, value.getCalorificValue());
        stmt.bindLong(19, value.getCookingTime());
        // The WHERE id and the SET id both come from `getId()`, so an update never moves a row to
        // a new id. A null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    // One compiled statement is shared across calls; callers must pair `acquire` with `release`,
    // as `clearMenu` does in its finally block.
    this.__preparedStmtOfClearMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose `menuId` equals the bound value. The double space in the SQL
        // text has no effect.
        final String _query = "DELETE FROM menu_item_table  WHERE menuId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MenuItem... menuItems) {
    // Room check that this blocking call is not made from inside a suspending transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // All passed items are written in one transaction: either all of them land or, if any insert
    // throws, none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItem.insert(menuItems);
      // Must run before `endTransaction`; if an exception skips it, `endTransaction` rolls the
      // inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MenuItem> menuItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as `insert`, taking a `List`; an empty list opens and commits a transaction that
      // writes nothing.
      __insertionAdapterOfMenuItem.insert(menuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MenuItem... menuItems) {
    // Accumulates the number of rows actually removed. For example, deleting three items where one
    // id is absent from the table returns 2.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` binds and runs the delete once per item and sums each statement's
      // affected-row count.
      _total += __deletionAdapterOfMenuItem.handleMultiple(menuItems);
      __db.setTransactionSuccessful();
      // Returned before `finally` runs, so the count reaches the caller only after the transaction
      // ends; on an exception nothing is returned and the deletes are rolled back.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MenuItem... menuItems) {
    // Counts rows changed. Items whose id is not present contribute 0, so the result can be
    // smaller than the number of items passed.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item runs its own UPDATE; an abort on any one throws, skips
      // `setTransactionSuccessful` and rolls back the earlier updates too.
      _total += __updateAdapterOfMenuItem.handleMultiple(menuItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final String menuId, final List<MenuItem> list) {
    // The superclass steps run inside this transaction. Transactions Room opens inside it (for
    // example in `insertAll` or `clearMenu`) nest within it and commit only when this outer one
    // does.
    __db.beginTransaction();
    try {
      // If the superclass throws, the success flag is never set and `endTransaction` undoes all of
      // its writes. Observers then never see a half-applied change.
      super.updateData(menuId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMenu(final String menuId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding; it must go back through `release` in the
    // finally block even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMenu.acquire();
    // A null menu id binds NULL, and `menuId = NULL` matches no rows, so nothing is deleted.
    if (menuId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, menuId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards; the caller only learns
      // success or an exception.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction`, so the statement is handed back only once the
      // transaction is closed.
      __preparedStmtOfClearMenu.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MenuItem>> getAllMenuItems() {
    final String _sql = "SELECT * FROM menu_item_table";
    // The query is acquired once and kept for the life of the `Flowable`, because the callable
    // below re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` means the query is not wrapped in a transaction. Listing `menu_item_table` makes
    // Room re-run the callable and emit a new list whenever that table is modified.
    return RxRoom.createFlowable(__db, false, new String[]{"menu_item_table"}, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // A fresh cursor is opened on each emission and closed in the finally block, while
        // `_statement` stays alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of `SELECT *` does not
          // matter, but a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfIncludedInBusinessLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInBusinessLunch");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsSpicy = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpicy");
          final int _cursorIndexOfIsVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "isVegetarian");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfCalorificValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calorificValue");
          final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingTime");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuItem _item;
            final String _tmpId;
            // `getString` gives null for a NULL column, matching the nullable string fields
            // written by the insert adapter.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMenuId;
            _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpStopped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStopped);
            // Reverses the 1/0 encoding of the bind step: a stored 1 becomes true, 0 becomes
            // false, and any other nonzero value is also true.
            _tmpStopped = _tmp != 0;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final double _tmpPrice;
            // Price is read as a double, mirroring `bindDouble` at write time.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIdProduct;
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct);
            final boolean _tmpIncludedInBusinessLunch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInBusinessLunch);
            _tmpIncludedInBusinessLunch = _tmp_2 != 0;
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final boolean _tmpIsSpicy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpicy);
            _tmpIsSpicy = _tmp_3 != 0;
            final boolean _tmpIsVegetarian;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVegetarian);
            _tmpIsVegetarian = _tmp_4 != 0;
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpCalorificValue;
            _tmpCalorificValue = _cursor.getInt(_cursorIndexOfCalorificValue);
            final int _tmpCookingTime;
            _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
            // The entity is built through a no-argument constructor and setters, so `MenuItem`
            // must keep both for this mapping to compile.
            _item = new MenuItem();
            _item.setId(_tmpId);
            _item.setMenuId(_tmpMenuId);
            _item.setName(_tmpName);
            _item.setDescription(_tmpDescription);
            _item.setStopped(_tmpStopped);
            _item.setParentId(_tmpParentId);
            _item.setGroup(_tmpIsGroup);
            _item.setComment(_tmpComment);
            _item.setPrice(_tmpPrice);
            _item.setPosition(_tmpPosition);
            _item.setType(_tmpType);
            _item.setIdProduct(_tmpIdProduct);
            _item.setIncludedInBusinessLunch(_tmpIncludedInBusinessLunch);
            _item.setImagePath(_tmpImagePath);
            _item.setSpicy(_tmpIsSpicy);
            _item.setVegetarian(_tmpIsVegetarian);
            _item.setWeight(_tmpWeight);
            _item.setCalorificValue(_tmpCalorificValue);
            _item.setCookingTime(_tmpCookingTime);
            _result.add(_item);
          }
          // Each emission is a new list of new objects, so callers may keep or change it without
          // affecting later emissions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, because the
      // `Flowable` may invoke it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getCountItems() {
    // COUNT(id) counts only rows whose id is non-null, so rows with a NULL id are not included in
    // the total.
    final String _sql = "SELECT COUNT(id) FROM menu_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always produces one row; the 0 fallback covers a cursor that has no
      // first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query is released as soon as the cursor is closed, unlike the observable
      // reads, which hold theirs.
      _statement.release();
    }
  }

  @Override
  public LiveData<MenuItem> getMenuItem(final String id) {
    final String _sql = "SELECT * FROM menu_item_table WHERE id = ?";
    // `1` is the number of bind arguments. The id is bound once here, so the `LiveData` always
    // watches the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Re-runs the lookup whenever `menu_item_table` changes and posts the result to active
    // observers. `false` means the query is not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"menu_item_table"}, false, new Callable<MenuItem>() {
      @Override
      public MenuItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfIncludedInBusinessLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInBusinessLunch");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsSpicy = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpicy");
          final int _cursorIndexOfIsVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "isVegetarian");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfCalorificValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calorificValue");
          final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingTime");
          final MenuItem _result;
          // Only the first row is read; an id with no row produces null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMenuId;
            _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpStopped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStopped);
            _tmpStopped = _tmp != 0;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpIdProduct;
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct);
            final boolean _tmpIncludedInBusinessLunch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInBusinessLunch);
            _tmpIncludedInBusinessLunch = _tmp_2 != 0;
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final boolean _tmpIsSpicy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpicy);
            _tmpIsSpicy = _tmp_3 != 0;
            final boolean _tmpIsVegetarian;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVegetarian);
            _tmpIsVegetarian = _tmp_4 != 0;
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpCalorificValue;
            _tmpCalorificValue = _cursor.getInt(_cursorIndexOfCalorificValue);
            final int _tmpCookingTime;
            _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
            _result = new MenuItem();
            _result.setId(_tmpId);
            _result.setMenuId(_tmpMenuId);
            _result.setName(_tmpName);
            _result.setDescription(_tmpDescription);
            _result.setStopped(_tmpStopped);
            _result.setParentId(_tmpParentId);
            _result.setGroup(_tmpIsGroup);
            _result.setComment(_tmpComment);
            _result.setPrice(_tmpPrice);
            _result.setPosition(_tmpPosition);
            _result.setType(_tmpType);
            _result.setIdProduct(_tmpIdProduct);
            _result.setIncludedInBusinessLunch(_tmpIncludedInBusinessLunch);
            _result.setImagePath(_tmpImagePath);
            _result.setSpicy(_tmpIsSpicy);
            _result.setVegetarian(_tmpIsVegetarian);
            _result.setWeight(_tmpWeight);
            _result.setCalorificValue(_tmpCalorificValue);
            _result.setCookingTime(_tmpCookingTime);
          } else {
            // Observers receive null when the item does not exist, including after it has been
            // deleted while being observed.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since the `LiveData` may re-run the query on
        // every table change until then.
        _statement.release();
      }
    });
  }

  @Override
  public MenuItem getMenuItemById(final String id) {
    // Blocking variant of `getMenuItem`: the same SQL runs once on the calling thread and returns
    // the entity directly.
    final String _sql = "SELECT * FROM menu_item_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs immediately on this thread, so the caller must be on a thread where Room
    // allows blocking database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
      final int _cursorIndexOfIncludedInBusinessLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInBusinessLunch");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfIsSpicy = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpicy");
      final int _cursorIndexOfIsVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "isVegetarian");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfCalorificValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calorificValue");
      final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookingTime");
      final MenuItem _result;
      // Same column mapping as the other readers; if no row matches the id, the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMenuId;
        _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpStopped;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStopped);
        _tmpStopped = _tmp != 0;
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final boolean _tmpIsGroup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp_1 != 0;
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpIdProduct;
        _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct);
        final boolean _tmpIncludedInBusinessLunch;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInBusinessLunch);
        _tmpIncludedInBusinessLunch = _tmp_2 != 0;
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final boolean _tmpIsSpicy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSpicy);
        _tmpIsSpicy = _tmp_3 != 0;
        final boolean _tmpIsVegetarian;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVegetarian);
        _tmpIsVegetarian = _tmp_4 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpCalorificValue;
        _tmpCalorificValue = _cursor.getInt(_cursorIndexOfCalorificValue);
        final int _tmpCookingTime;
        _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
        _result = new MenuItem();
        _result.setId(_tmpId);
        _result.setMenuId(_tmpMenuId);
        _result.setName(_tmpName);
        _result.setDescription(_tmpDescription);
        _result.setStopped(_tmpStopped);
        _result.setParentId(_tmpParentId);
        _result.setGroup(_tmpIsGroup);
        _result.setComment(_tmpComment);
        _result.setPrice(_tmpPrice);
        _result.setPosition(_tmpPosition);
        _result.setType(_tmpType);
        _result.setIdProduct(_tmpIdProduct);
        _result.setIncludedInBusinessLunch(_tmpIncludedInBusinessLunch);
        _result.setImagePath(_tmpImagePath);
        _result.setSpicy(_tmpIsSpicy);
        _result.setVegetarian(_tmpIsVegetarian);
        _result.setWeight(_tmpWeight);
        _result.setCalorificValue(_tmpCalorificValue);
        _result.setCookingTime(_tmpCookingTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query is returned even if reading a column throws.
      _statement.release();
    }
  }
}
