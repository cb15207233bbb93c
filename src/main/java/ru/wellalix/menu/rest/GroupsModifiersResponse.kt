/*
 * Reply holding group modifiers; the annotation maps the JSON key group_modifier onto
 * listGroupModifiers.
 */
package ru.wellalix.menu.rest

import com.google.gson.annotations.SerializedName
import ru.wellalix.menu.data.entities.GroupModifier

class GroupsModifiersResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {

    @SerializedName("group_modifier")
    var listGroupModifiers: List<GroupModifier> = emptyList()
}
