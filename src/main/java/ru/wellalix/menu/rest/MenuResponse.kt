/*
 * Reply listing menus, returned by getMenu; its list type is mutable, so holders can edit it in
 * place.
 */
package ru.wellalix.menu.rest

import ru.wellalix.menu.data.entities.Menu

class MenuResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {
    var menu: MutableList<Menu> = mutableListOf()
}
