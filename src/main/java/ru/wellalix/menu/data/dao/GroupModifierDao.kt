/*
 * Room access to GroupModifier rows, whose reads are Flowables that emit again after the table
 * changes; updateData replaces the whole table's content in one transaction.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.GroupModifier

@Dao
abstract class GroupModifierDao : BaseDao<GroupModifier> {

    @Query("Select * from " + GroupModifier.TABLE_NAME + " where id like :id")
    abstract fun getGroupById(id: String): Flowable<List<GroupModifier>>

    @Query("Select * from " + GroupModifier.TABLE_NAME)
    abstract fun getAllGroups(): Flowable<List<GroupModifier>>

    @Query("Delete from " + GroupModifier.TABLE_NAME)
    abstract fun clearTable()

    /**
     * Clear then insert in one transaction: groups absent from items are dropped, and an empty
     * list empties the table.
     */
    @Transaction
    open fun updateData(items: List<GroupModifier>) {
        clearTable()
        insertAll(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<GroupModifier>)
}
