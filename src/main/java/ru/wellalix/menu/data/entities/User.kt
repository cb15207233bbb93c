/*
 * Describes a user entity built on BaseEntity, holding a name, a phone and a list of Right
 * entries.
 */
package ru.wellalix.menu.data.entities

import androidx.room.Entity

@Entity(tableName = User.TABLE_NAME)
class User : BaseEntity() {
    var name : String = ""
    var phone : String = ""
    var right : List<Right> = listOf()

    companion object {
        const val TABLE_NAME = "User"
    }
}
