/*
 * Describes a priced modifier attached to a product, stored by Room and read from JSON by Gson,
 * whose keys differ from the Kotlin property names.
 */
package ru.wellalix.menu.data.entities

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The key is the product and modifier pair, so one modifier id can repeat across different
 * products.
 */
@Entity(tableName = Modifier.TABLE_NAME, primaryKeys = ["idProduct", "idModifier"])
class Modifier {
    @SerializedName("price"    ) var price    : Double = 0.0
    @SerializedName("prod_id" ) var idProduct  : String = ""
    @SerializedName("mod_id"   ) var idModifier  : String = ""
    @SerializedName("modgr_id"  ) var idGroupModifier : String = ""
    @SerializedName("mod_name"   ) var name   : String = ""

    companion object {
        const val TABLE_NAME = "Modifier"
    }
}
