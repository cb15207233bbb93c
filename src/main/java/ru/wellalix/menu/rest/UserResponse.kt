/*
 * Reply to getUser, holding a list of users beside the status fields.
 */
package ru.wellalix.menu.rest

import ru.wellalix.menu.data.entities.User

class UserResponse(code: Int, message: String, timestamp: Long) :
    BaseResponse(code, message, timestamp) {
    val user: List<User> = emptyList()
}
