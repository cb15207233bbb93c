/*
 * Holds a product's name, description and picture, without the common status fields of
 * BaseResponse.
 */
package ru.wellalix.menu.rest

class ItemInfo {
    var name: String = ""
    var description: String = ""
    var picture: String = ""
}
