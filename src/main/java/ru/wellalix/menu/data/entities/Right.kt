/*
 * Plain holder of a right's id, name and description, used inside User.
 */
package ru.wellalix.menu.data.entities

class Right {
    var id: String = ""
    var name: String = ""
    var description: String = ""
}
