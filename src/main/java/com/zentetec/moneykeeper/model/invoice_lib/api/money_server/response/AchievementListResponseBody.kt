/*
 * Models the JSON reply to an achievement list request as data classes that Gson fills: a body
 * holding a list of Bonus entries, one Diamond object and a status code. @SerializedName ties each
 * property to its JSON key, including "bouns" and "Diamond". Properties can be renamed, but the
 * key strings must match the payload exactly. Each class overrides toString to print one field per
 * line.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AchievementListResponseBody(
    @SerializedName("bouns") val bonusList: List<Bonus>,
    @SerializedName("Diamond") val diamond: Diamond,
    @SerializedName("statusCode") val statusCode: Int
) {
    /**
     * Pieces are joined with "\n", and the list prints through Bonus.toString, so each entry spans
     * several lines.
     */
    override fun toString(): String {
        return "AchievementListResponseBody(\n" +
                " bonus= $bonusList,\n" +
                " diamond= $diamond,\n" +
                " statusCode= $statusCode\n" +
                ")"
    }

    /**
     * One bonus entry. start_at and end_at are read as Long, and every other numeric key is read
     * as Int.
     */
    @Keep
    data class Bonus(
        @SerializedName("agent") val agent: String,
        @SerializedName("app_path") val appPath: String,
        @SerializedName("command") val command: String,
        @SerializedName("commit") val commit: String,
        @SerializedName("end_at") val endAt: Long,
        @SerializedName("hot_sort") val hotSort: Int,
        @SerializedName("id") val id: String,
        @SerializedName("img_dark") val imgDark: String,
        @SerializedName("img_json") val imgJson: String,
        @SerializedName("img_light") val imgLight: String,
        @SerializedName("os") val os: String,
        @SerializedName("period_type") val periodType: String,
        @SerializedName("person_use_times") val personUseTimes: Int,
        @SerializedName("point") val point: Int,
        @SerializedName("start_at") val startAt: Long,
        @SerializedName("status") val status: Int,
        @SerializedName("title") val title: String,
        @SerializedName("unit") val unit: String,
        @SerializedName("used_times") val usedTimes: Int
    ) {
        /**
         * String fields are wrapped in single quotes and numbers are left bare, so the two can be
         * told apart in log output.
         */
        override fun toString(): String {
            return "Bonus(\n" +
                    " agent= '$agent',\n" +
                    " appPath= '$appPath',\n" +
                    " command= '$command',\n" +
                    " commit= '$commit',\n" +
                    " endAt= $endAt,\n" +
                    " hotSort= $hotSort,\n" +
                    " id= '$id',\n" +
                    " imgDark= '$imgDark',\n" +
                    " imgJson= '$imgJson',\n" +
                    " imgLight= '$imgLight',\n" +
                    " os= '$os',\n" +
                    " periodType= '$periodType',\n" +
                    " personUseTimes= $personUseTimes,\n" +
                    " point= $point,\n" +
                    " startAt= $startAt,\n" +
                    " status= $status,\n" +
                    " title= '$title',\n" +
                    " unit= '$unit',\n" +
                    " usedTimes= $usedTimes\n" +
                    ")"
        }
    }

    /**
     * The bonus list here is typed List<Any>, so Gson fills it with generic values (maps, lists,
     * strings, and Doubles for numbers) rather than Bonus objects.
     */
    @Keep
    data class Diamond(
        @SerializedName("bouns") val bonus: List<Any>,
        @SerializedName("statusCode") val statusCode: Int
    ) {
        /**
         * The untyped entries print through their own toString, so a map entry shows as
         * {key=value}.
         */
        override fun toString(): String {
            return "Diamond(\n" +
                    " bonus= $bonus,\n" +
                    " statusCode= $statusCode\n" +
                    ")"
        }
    }
}
