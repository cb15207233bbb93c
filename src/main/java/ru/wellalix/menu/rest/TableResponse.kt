/*
 * Reply holding tables; the annotation maps the JSON key object onto the tables property.
 */
package ru.wellalix.menu.rest

import com.google.gson.annotations.SerializedName
import ru.wellalix.menu.data.entities.Table

class TableResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {
    @SerializedName("object")
    var tables: List<Table> = emptyList()
}
