/*
 * Menu entry stored by Room and shown in a multi-type list: groups and products share the table,
 * told apart by isGroup, which picks the item type. Equality covers id, name, description,
 * parentId, isGroup and price only.
 */
package ru.wellalix.menu.data.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.File

@Entity(tableName = MenuItem.TABLE_NAME)
class MenuItem : MultiItemEntity {

    @ColumnInfo
    var weight: Int = 0

    @ColumnInfo
    var calorificValue: Int = 0

    @ColumnInfo
    var menuId: String = ""

    @ColumnInfo
    var name: String = ""

    @ColumnInfo
    var price: Double = 0.0

    @PrimaryKey
    @ColumnInfo
    var id: String = ""

    @ColumnInfo
    var description: String = ""

    @ColumnInfo
    var isVegetarian = true

    @ColumnInfo
    @SerializedName("parent_id")
    var parentId: String = ""

    @SerializedName("isgroup")
    @ColumnInfo
    var isGroup = false

    @ColumnInfo
    var isSpicy = true

    @ColumnInfo
    var imagePath: String = ""

    @ColumnInfo
    var stopped = false

    @ColumnInfo
    @SerializedName("product_id")
    var idProduct:String = ""

    @Ignore
    @ColumnInfo
    var comment:String = ""

    @ColumnInfo
    var includedInBusinessLunch = false

    @ColumnInfo
    var cookingTime: Int = 0


    // An unset position (0) sorts after all others
    @ColumnInfo(name = "position")
    var position = 0
        get() = if (field == 0) 999999 else field

    @ColumnInfo
    var type = 0

    /**
     * 0 for groups, 1 for anything else; the list adapter uses this to choose a layout.
     */
    override fun getItemType(): Int {
        return if (!isGroup)
            1
        else
            0
    }

    /**
     * Looks for a file named after id inside the imagePath directory, e.g. imagePath "/img" and id
     * "42" checks /img/42; returns null when that file does not exist.
     */
    fun imageUri(): Uri? {
        val imageFile = File(imagePath, this.id)
        return if (imageFile.exists())
            Uri.fromFile(imageFile)
        else
            null
    }

    /**
     * Combines the same six fields as equals, in order, with the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + isGroup.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    /**
     * Fields such as stopped, weight or position can differ while items stay equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MenuItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (parentId != other.parentId) return false
        if (isGroup != other.isGroup) return false
        if (price != other.price) return false
        return true
    }

    companion object {
        const val TABLE_NAME = "menu_item_table"
    }


}
