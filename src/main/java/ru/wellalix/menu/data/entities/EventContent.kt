/*
 * Wraps a value to be consumed once: the first getContentIfNotHandled returns it, later calls
 * null; peekContent always returns it.
 */
package ru.wellalix.menu.data.entities

open class EventContent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    open fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
