/*
 * Describes an order line stored by Room: name, price and product id, with a count that inc raises
 * by one.
 */
package ru.wellalix.menu.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OrderLine.TABLE_NAME)
data class OrderLine(val name: String, val price: Double, val idProduct: String) {
    /**
     * Declared in the body, so count and id are left out of the data class equals, hashCode and
     * copy.
     */
    var count: Int = 0
    /**
     * Zero tells Room to assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    fun inc(){count++}

    companion object {
        const val TABLE_NAME = "order_line"
    }
}
