/*
 * Reply to sending a message, carrying the id of the new message.
 */
package ru.wellalix.menu.rest

class SendMessageResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {
    val message_id: String = ""
}
