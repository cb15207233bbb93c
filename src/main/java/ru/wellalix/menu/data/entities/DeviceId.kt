/*
 * Mutable holder wrapping one device identifier string as value.
 */
package ru.wellalix.menu.data.entities

class DeviceId(id: String) {
    var value = id
}
