/*
 * Room access to menu items: a Flowable of group rows, single-item lookups (plain or LiveData), a
 * count, and updateData, which replaces one menu's items in a transaction.
 */
package ru.wellalix.menu.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.MenuItem

@Dao
abstract class MenuItemDao : BaseDao<MenuItem> {

    /**
     * Despite the name, only rows with isGroup set are emitted.
     */
    @Query("Select * from " + MenuItem.TABLE_NAME + " where isGroup=1")
    abstract fun getAllMenuItems(): Flowable<List<MenuItem>>

    /**
     * Null when no row has the id.
     */
    @Query("Select * from " + MenuItem.TABLE_NAME + " where id like :id")
    abstract fun getMenuItemById(id: String): MenuItem?

    @Query("Delete from " + MenuItem.TABLE_NAME + " where menuId like :id OR menuId like '' ")
    abstract fun clearMenu(id: String)

    @Query("Select * from " + MenuItem.TABLE_NAME + " where id like :id")
    abstract fun getMenuItem(id: String): LiveData<MenuItem>

    @Query("Select count(*) from " + MenuItem.TABLE_NAME)
    abstract fun getCountItems(): Int

    @Transaction
    open fun updateData(menuId: String, items: List<MenuItem>) {
        // Deletes rows of menuId and rows with an empty menuId before inserting, so other menus'
        // items stay while stale and unassigned ones go.
        clearMenu(menuId)
        insertAll(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(menuItems: List<MenuItem>)
}
