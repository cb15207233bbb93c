/*
 * Room converters that write a List<Right> to a JSON string with Gson and read it back. The
 * TypeToken keeps the element type that a plain List class would lose to erasure.
 */
package ru.wellalix.menu.data

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.wellalix.menu.data.entities.Right

object Converters {
    @TypeConverter
    @JvmStatic
    fun fromListOfRights(rightsList: List<Right>): String {
        val gson = Gson()
        return gson.toJson(rightsList)
    }

    @TypeConverter
    @JvmStatic
    fun toListOfRights(rightsList: String): List<Right> {
        val gson = Gson()
        return gson.fromJson<List<Right>>(
            rightsList,
            object : TypeToken<List<Right>>() {}.type)
    }

}
