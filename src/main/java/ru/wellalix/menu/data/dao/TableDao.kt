/*
 * Room access to Table rows: a blocking list by area, a Flowable by id, and updateData, which
 * swaps the whole table's content in one transaction.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.Table

@Dao
abstract class TableDao : BaseDao<Table> {

    /**
     * Tables are selected by their area_id column, compared with LIKE.
     */
    @Query("Select * from " + Table.TABLE_NAME + " where area_id like :id")
    abstract fun getListTable(id: String): List<Table>

    @Query("Select * from " + Table.TABLE_NAME + " where id like :id")
    abstract fun getTableById(id: String): Flowable<List<Table>>

    @Query("Delete from " + Table.TABLE_NAME)
    abstract fun clearTable()

    @Transaction
    open fun updateData(items: List<Table>) {
        // Clearing first drops tables absent from items; the transaction keeps readers from seeing
        // an empty table in between.
        clearTable()
        insertAll(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<Table>)
}
