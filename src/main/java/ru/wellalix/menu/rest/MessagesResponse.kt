/*
 * Reply carrying messages, returned by getMessage for a user id and an optional start date.
 */
package ru.wellalix.menu.rest

import ru.wellalix.menu.data.entities.Message

class MessagesResponse(code: Int, message: String, timestamp: Long) : BaseResponse(code, message, timestamp) {
    var messages: List<Message> = emptyList()
}
