/*
 * Room access to Menu rows; updateData swaps in new menus while keeping the selected one.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.Menu

@Dao
interface MenuDao : BaseDao<Menu> {
    @Query("Select * from " + Menu.TABLE_NAME)
    fun getMenus(): Flowable<List<Menu>>

    @Query("Select * from " + Menu.TABLE_NAME)
    fun getMenusList(): List<Menu>

    @Query("Delete from " + Menu.TABLE_NAME)
    fun clearTable()

    @Transaction
    fun updateData(menus: List<Menu>) {
        // Read before clearing so the selection survives; when none was selected, selected is null
        // and no new menu is marked.
        val selected = this.getMenusList().firstOrNull { it.isSelected }
        clearTable()
        menus.forEach {
            if (it.id == selected?.id)
                it.isSelected = true
            insert(it)
        }
    }
}
