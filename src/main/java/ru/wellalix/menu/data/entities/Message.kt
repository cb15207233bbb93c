/*
 * Plain holder of one message's ids, date, read status and text.
 */
package ru.wellalix.menu.data.entities

class Message {
    var message_id: String = ""

    var user_id = ""

    var date = ""

    var read_status = ""

    var text = ""
}
