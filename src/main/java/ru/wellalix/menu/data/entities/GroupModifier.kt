/*
 * Modifier group row, filled from JSON through Gson names and stored by Room; identity is the id
 * alone.
 */
package ru.wellalix.menu.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = GroupModifier.TABLE_NAME)
class GroupModifier {

    @ColumnInfo
    @SerializedName("use_range")
    var useRange = false

    /**
     * modgr_id from JSON becomes the primary key, so inserts with a repeated id replace the row.
     */
    @PrimaryKey
    @ColumnInfo
    @SerializedName("modgr_id")
    var id: String = ""

    @ColumnInfo
    @SerializedName("mod_name")
    var name: String = ""

    @ColumnInfo
    @SerializedName("min_count")
    var min: Int = 0
    @ColumnInfo
    @SerializedName("max_count")
    var max: Int = 0
    @ColumnInfo
    var active = false
    @ColumnInfo
    var enforce = false

    companion object {
        const val TABLE_NAME = "GroupModifier"
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Other fields are ignored, so two versions of a group with the same id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupModifier

        return id == other.id
    }


}
