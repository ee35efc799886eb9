/*
 * Holds the home-screen ad JSON that Gson parses, with each field bound to its server key by
 * @SerializedName. The flag fields arrive as Int rather than Boolean, so callers compare numbers.
 * Gson sets fields by reflection, so a key missing from the JSON leaves null or 0 despite the
 * non-null types.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeAdResponseBody(
    @SerializedName("btn_title")
    val btnTitle: String,
    @SerializedName("dark_img_url")
    val darkImgUrl: String,
    @SerializedName("disappear_time")
    val disappearTime: Int,
    @SerializedName("is_hide_after_click")
    val isHideAfterClick: Int,
    @SerializedName("is_need_login")
    val isNeedLogin: Int,
    @SerializedName("is_show_on_vip")
    val isShowOnVip: Int,
    @SerializedName("light_img_url")
    val lightImgUrl: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("msg_login")
    val msgLogin: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("web_title")
    val webTitle: String,
    @SerializedName("web_url")
    val webUrl: String
) {
    override fun toString(): String {
        return "HomeAdResponseBody(\nbtnTitle= '$btnTitle',\n darkImgUrl= '$darkImgUrl',\n disappearTime= $disappearTime,\n isHideAfterClick= $isHideAfterClick,\n isNeedLogin= $isNeedLogin,\n isShowOnVip= $isShowOnVip,\n lightImgUrl= '$lightImgUrl',\n message= '$message',\n msgLogin= '$msgLogin',\n title= '$title',\n webTitle= '$webTitle',\n webUrl= '$webUrl'\n)"
    }
}
