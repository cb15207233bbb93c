/*
 * Reply telling whether a menu has changed, returned by getIsMenuChanged in RestartApi.
 */
package ru.wellalix.menu.rest

class IsMenuChangedResponse(code: Int, message: String, timestamp: Long) : BaseResponse(code, message, timestamp) {
    /**
     * Starts as true, so an instance whose flag is never set reads as changed.
     */
    var changed: Boolean = true
}
