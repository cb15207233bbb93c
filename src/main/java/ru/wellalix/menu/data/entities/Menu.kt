/*
 * Menu row stored by Room; equality and hash cover id, name, available and timeStamp, leaving
 * schedule fields and isSelected out.
 */
package ru.wellalix.menu.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = Menu.TABLE_NAME)
class Menu : BaseEntity() {

    @ColumnInfo
    var name: String = ""

    @ColumnInfo
    var available = false

    @ColumnInfo
    var date_begin = ""

    @ColumnInfo
    var time_begin = ""

    @ColumnInfo
    var date_end = ""

    @ColumnInfo
    var time_end = ""
    @ColumnInfo
    var week = ""
    /**
     * Local flag that MenuDao.updateData carries over to the new row with the same id.
     */
    @ColumnInfo
    var isSelected = false
    @ColumnInfo
    var timeStamp: Long = 0

    /**
     * A menu whose only change is isSelected or its schedule strings stays equal; a new timeStamp
     * makes it unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Menu

        if (id != other.id) return false
        if (name != other.name) return false
        if (available != other.available) return false
        return timeStamp == other.timeStamp
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + available.hashCode()
        result = 31 * result + timeStamp.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "Menu"
    }
}
