/*
 * Gives subclasses a string primary key column named id, default empty.
 */
package ru.wellalix.menu.data.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

open class BaseEntity() {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id = ""
}
