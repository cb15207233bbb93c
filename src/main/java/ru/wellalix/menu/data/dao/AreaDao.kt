/*
 * Room access to Area rows: observable reads, a whole-table delete and a bulk insert replacing
 * rows with an existing id.
 */
package ru.wellalix.menu.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import ru.wellalix.menu.data.entities.Area

@Dao
interface AreaDao : BaseDao<Area> {

    @Query("Select * from " + Area.TABLE_NAME)
    fun getListArea(): Flowable<List<Area>>

    /**
     * Emits a list rather than one row, and LIKE treats % and _ in id as wildcards.
     */
    @Query("Select * from " + Area.TABLE_NAME + " where id like :id")
    fun getAreaById(id: String): Flowable<List<Area>>

    @Query("Delete from " + Area.TABLE_NAME)
    fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Area>)
}
