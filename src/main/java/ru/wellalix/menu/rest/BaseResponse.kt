/*
 * Common base for the reply types here: each subclass adds its own payload beside these three
 * status fields.
 */
package ru.wellalix.menu.rest

open class BaseResponse(val code: Int,
                        val message: String,
                        val timestamp: Long)
