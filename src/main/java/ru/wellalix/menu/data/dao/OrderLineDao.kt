/*
 * Room access to order lines: a LiveData of all lines, a blocking lookup by id, and a delete of
 * every line.
 */
package ru.wellalix.menu.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import ru.wellalix.menu.data.entities.OrderLine

@Dao
interface OrderLineDao : BaseDao<OrderLine> {

    @Query("Select * from " + OrderLine.TABLE_NAME)
    fun getOrderLines(): LiveData<List<OrderLine>>

    @Query("Select * from " + OrderLine.TABLE_NAME + " where id like :id")
    fun getOrderLineById(id: String):OrderLine

    @Query("Delete from " + OrderLine.TABLE_NAME)
    fun clearAll()

}
