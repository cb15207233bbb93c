/*
 * Error value with a code, a message and an optional underlying Throwable, all mutable and empty
 * by default.
 */
package ru.wellalix.menu.data.entities

class WellalixError(
    var code: String = "",
    var message: String = "",
    var cause: Throwable? = null
)
