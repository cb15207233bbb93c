/*
 * Describes a seating table entity built on BaseEntity, with area, seat count, normal and selected
 * images, a timestamp and a status string.
 */
package ru.wellalix.menu.data.entities

import androidx.room.Entity

@Entity(tableName = Table.TABLE_NAME)
class Table : BaseEntity() {
    var available: Boolean = false
    var num: Int = 0
    var seats: Int = 0
    var area_id: String = ""
    var name: String = ""
    var image: String = ""
    var image_selected: String = ""
    var timestamp: String = ""
    var status: String = ""

    /**
     * Only the exact string "busy" counts as busy. Any other value, including a different case or
     * an empty status, returns false.
     */
    fun isBusy(): Boolean{
        return status == "busy"
    }

    companion object {
        const val TABLE_NAME = "Tables"
    }
}
