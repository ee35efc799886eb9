/*
 * Describes one achievement read from JSON by Gson, with point and use counts, status, text, light
 * and dark image URLs, and a derived completion flag.
 */
package com.zentetec.moneykeeper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AchievementItem(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "point")
    val point: Int,
    @SerializedName(value = "used_times")
    val usedTimes: Int,
    @SerializedName(value = "person_use_times")
    val personUseTimes: Int,
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "unit")
    val unit: String,
    @SerializedName(value = "app_path")
    val appPath: String,
    @SerializedName(value = "commit")
    val commit: String,
    @SerializedName(value = "img_light")
    val imgUrlLight: String,
    @SerializedName(value = "img_dark")
    val imgUrlDark: String,
    @SerializedName(value = "command")
    val command: String
) {
    // Completed once the user's uses reach the required count.
    val isCompleted get() = personUseTimes == usedTimes && personUseTimes > 0
}
