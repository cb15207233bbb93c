/*
 * Body for sending a message, built from a user id and text, with the status preset to new.
 */
package ru.wellalix.menu.rest

class SendMessageRequest(userId: String, message: String) {
    var user_id: String = ""
    var message: String = ""
    var status: String = "new"
    /**
     * Copies the constructor arguments into the mutable fields, whose snake_case names are left
     * without any annotation.
     */
    init {
        user_id = userId
        this.message = message
    }
}
