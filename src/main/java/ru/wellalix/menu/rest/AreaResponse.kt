/*
 * Reply carrying a list of areas beside the common status fields of BaseResponse.
 */
package ru.wellalix.menu.rest

import ru.wellalix.menu.data.entities.Area

class AreaResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {
    var area: List<Area> = emptyList()
}
