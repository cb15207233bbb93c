/*
 * Reply listing the items of one menu, returned by getMenuItems for a given menu id.
 */
package ru.wellalix.menu.rest

import ru.wellalix.menu.data.entities.MenuItem

class MenuItemsResponse(
    code: Int,
    message: String,
    timestamp: Long
) : BaseResponse(code, message, timestamp) {
    /**
     * Declared as a read-only List, though its default value is a mutable list.
     */
    var menu_items: List<MenuItem> = mutableListOf()
}
