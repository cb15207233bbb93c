/*
 * Area row, keyed by BaseEntity's id; equality and hash use only position and name.
 */
package ru.wellalix.menu.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = Area.TABLE_NAME)
class Area : BaseEntity() {

    @ColumnInfo
    var position: Int = 0
    @ColumnInfo
    var name: String = ""
    @ColumnInfo
    var image: String = ""
    @ColumnInfo
    var timeStamp = ""

    /**
     * Two areas with different id, image or timeStamp but equal position and name are equal, so
     * both collapse to one entry in a HashSet.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Area) return false

        if (position != other.position) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + name.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "Area"
    }
}
