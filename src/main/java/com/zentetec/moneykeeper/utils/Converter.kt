/*
 * Room converter that stores an int list as comma-joined text and reads it back. An empty list
 * maps to an empty string and back again.
 */
package com.zentetec.moneykeeper.utils

import androidx.room.TypeConverter

class Converter {
    val TAG = this::class.java.simpleName

    @TypeConverter
    fun intListToString(intList: List<Int>): String {
        if (intList.isEmpty()) {
            return ""
        }
        return intList.joinToString(",")
    }

    @TypeConverter
    fun stringToIntList(intList: String): List<Int> {
        return try {
            if (intList.isEmpty()) {
                emptyList()
            } else {
                intList.split(",").map { it.toInt() }
            }
        }
        catch (ex: IllegalArgumentException) {
            emptyList()
        }
    }
}
