/*
 * Room access to Modifier rows: Flowable reads of all modifiers or those whose idProduct matches,
 * and updateData, which replaces the table's content in one transaction.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.Modifier

@Dao
abstract class ModifierDao : BaseDao<Modifier> {

    /**
     * LIKE makes % and _ in id wildcards, so one call can match many products.
     */
    @Query("Select * from " + Modifier.TABLE_NAME + " where idProduct like :id")
    abstract fun getModifiersByProductID(id: String): Flowable<List<Modifier>>

    @Query("Select * from " + Modifier.TABLE_NAME)
    abstract fun getAllModifiers(): Flowable<List<Modifier>>

    @Query("Delete from " + Modifier.TABLE_NAME)
    abstract fun clearTable()

    @Transaction
    open fun updateData(items: List<Modifier>) {
        clearTable()
        insertAll(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<Modifier>)
}
