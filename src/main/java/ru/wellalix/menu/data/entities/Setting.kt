/*
 * Describes a key-value row stored by Room in setting_item. The companion constants are the ids
 * for the server address, display toggles, token, selected table, currency and password.
 */
package ru.wellalix.menu.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Setting.TABLE_NAME)
data class Setting(
    @PrimaryKey var id: String = "",
    var value: String = "",
) {
    companion object {
        const val TABLE_NAME = "setting_item"
        const val KEY_ADDRESS_SERVER = "ADDRESS_SERVER"
        const val KEY_CALORIE_IS_SHOW = "CALORIE_IS_SHOW"
        const val KEY_WEIGHT_IS_SHOW = "WEIGHT_IS_SHOW"
        const val KEY_VEGETARIAN_IS_SHOW = "VEGETARIAN_IS_SHOW"
        const val KEY_FEED_TIME_IS_SHOW = "FEED_TIME_IS_SHOW"
        const val KEY_SPICY_IS_SHOW = "SPICY_IS_SHOW"
        const val KEY_BUSINESS_LUNCH_IS_SHOW = "BUSINESS_LUNCH_IS_SHOW"
        const val KEY_TOKEN = "TOKEN"
        const val KEY_SELECTED_TABLE = "SELECTED_TABLE"
        const val KEY_CURRENCY = "KEY_CURRENCY"
        const val KEY_PASSWORD = "PASSWORD"
    }
}
