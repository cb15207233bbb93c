/*
 * Reply holding modifiers; the annotation maps the JSON key modifier onto listModifiers.
 */
package ru.wellalix.menu.rest

import com.google.gson.annotations.SerializedName
import ru.wellalix.menu.data.entities.Modifier

class ModifiersResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {

    @SerializedName("modifier")
    var listModifiers: List<Modifier> = emptyList()
}
