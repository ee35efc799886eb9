package com.zentetec.moneykeeper

import android.content.Context
import android.net.Uri
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.utils.Utils

/**
 * The web pages WebActivity opens from the drawer and the settings; num is the "web_type" extra.
 */
enum class WebDrawer(val num: Int, private val title: String, private val url: String) {
    PAYMENT(Constant.PAY_CODE, "繳費記帳", Constant.PAY_URL),
    FI_SIMULATOR(Constant.LFS_CODE, "理財試算", Constant.LFS_URL),
    COUPON(Constant.COUPON_CODE, "VIP序號兌換", Constant.VIP_COUPON_URL),
    ARTICLE_LIGHT(Constant.VIP_ARTICLE_LIGHT_CODE, "VIP專欄", Constant.VIP_ARTICLE_LIGHT_URL),
    ARTICLE_DARK(Constant.VIP_ARTICLE_DARK_CODE, "VIP專欄", Constant.VIP_ARTICLE_DARK_URL),
    MANAGE(Constant.FOREIGN_EXCHANGE_CODE, "外幣匯率", Constant.FOREIGN_EXCHANGE_URL),
    FAQ(Constant.FAQ_CODE, "常見問題", Constant.FAQ_URL),
    CONTACT_US_SUPPORT(Constant.CONTACT_CODE, "聯絡我們", Constant.CONTACT_US_URL);

    fun getTitle(): String = title

    /** The page address with the app's agent (unless already given), platform and version. */
    fun getUriWithAdditionalQueries(context: Context): Uri {
        val uri = Uri.parse(url)
        return uri.buildUpon().apply {
            if (uri.getQueryParameter("agent") == null) appendQueryParameter("agent", Constant.APP_NAME)
            appendQueryParameter("os", Constant.PLATFORM_NAME)
            appendQueryParameter("ver", Utils.fetchAppVersion(context))
        }.build()
    }
}
