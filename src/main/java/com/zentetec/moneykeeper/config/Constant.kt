/*
 * Collects app-wide constants in one object: web page URLs, most paired with an integer code,
 * bundle and intent extra keys, preference key names, server API paths, amount and paging limits,
 * and debug switches. Everything is a compile-time const except the two debug vals, which are
 * computed from private consts when the object initializes. The one function, getCouponWebViewUrl,
 * builds a coupon page URL at runtime from SITE_BASE_URL instead of using the fixed VIP_COUPON_URL
 * string.
 */
package com.zentetec.moneykeeper.config

import android.net.Uri

/**
 * 這邊整理了放在 APP 內的共用常數
 */

object Constant {
    //region 公用 page
    const val PAY_URL = "https://www.ledger-site.example/pay"
    const val PAY_CODE = 48

    const val LFS_URL = "https://www.ledger-site.example/lfs"
    const val LFS_CODE = 169

    /**
     * Fixed form of the coupon URL: unlike getCouponWebViewUrl it carries no style parameter, and
     * its coupon_name value is already percent-encoded, so it must not be encoded again.
     */
    const val VIP_COUPON_URL = "https://www.ledger-site.example/coupon/one?layout=none&url=none&coupon_name=VIP%E5%BA%8F%E8%99%9F%E5%85%8C%E6%8F%9B"
    const val COUPON_CODE = 56

    const val CONTACT_US_URL = "https://www.ledger-site.example/customer-service/contact-us"
    const val CONTACT_CODE = 153

    const val FOREIGN_EXCHANGE_URL = "https://www.ledger-site.example/fisc/foreign-exchange"
    const val FOREIGN_EXCHANGE_CODE = 17

    /**
     * The light and dark article URLs differ only in the style query value, css-light versus
     * css-dark.
     */
    const val VIP_ARTICLE_LIGHT_URL = "https://www.ledger-site.example/vip-article/index2?style=css-light&agent=moneykeeper"
    const val VIP_ARTICLE_LIGHT_CODE = 11

    const val VIP_ARTICLE_DARK_URL = "https://www.ledger-site.example/vip-article/index2?style=css-dark&agent=moneykeeper"
    const val VIP_ARTICLE_DARK_CODE = 152

    /**
     * path() replaces any path on SITE_BASE_URL with /coupon/one, then four query parameters are
     * appended in a fixed order, each value encoded by Uri.Builder. For example, webTitle "VIP"
     * with useDarkTheme true gives /coupon/one?layout=none&coupon_name=VIP&style=dark&url=none on
     * the site host. The style values are plain dark or light, not the css- prefixed values the
     * article URLs use.
     */
    fun getCouponWebViewUrl(webTitle: String, useDarkTheme: Boolean): String {
        // SITE_BASE_URL is declared further down, but as a const it is inlined, so declaration
        // order does not matter here.
        val uriBuilder = Uri.parse(SITE_BASE_URL).buildUpon()
        val couponUrl = uriBuilder.path("/coupon/one")
            .appendQueryParameter("layout", "none")
            .appendQueryParameter("coupon_name", webTitle)
            .appendQueryParameter("style", if (useDarkTheme) "dark" else "light")
            .appendQueryParameter("url", "none").build().toString()
        return couponUrl
    }


    //// 公用 page end

    // 分頁參數 pagination info
    const val MAX_LIST_SIZE = 100
    /**
     * Page numbering starts at 1 rather than 0.
     */
    const val INITIAL_PAGE_INDEX = 1

    /**
     * 日期區間選取
     */
    const val LOCATION_MODEL_KEY = "locationModel"
    const val LOCATION_CODE = 21

    const val TIME_DURATION_KEY = "timeDuration"
    const val TIME_DURATION_CODE = 32
    const val TIME_DURATION_DATE_KEY = "timeDurationDate"

    /**
     * PREF settings
     */
    const val PREF_BOOKKEEPING_HINT_SHOWN = "PREF_LOCAL_HAVE_SHOWN_BOOKKEEPING_HINT"

    /**
     * Account
     */
    const val ACCOUNT_ITEM_KEY = "accountItem"
    const val PREF_ADD_ACCOUNT_HINT_SHOWN = "PREF_LOCAL_HAVE_SHOWN_ADD_ACCOUNT_HINT"

    /**
     * Category
     */
    const val CATEGORY_TYPE_KEY = "category_type"
    const val PREF_LOGIN_PROMPT_SHOWN = "PREF_LOCAL_LAST_VERSION_HAVE_SHOWN_LOGIN_PROMPT"
    const val CATEGORY_ID_KEY = "category_id"
    const val PREF_PLAYSTORE_REVIEW_PROMPT_TIME = "PREF_LOCAL_LAST_TIMESTAMP_IN_MILLIS_SHOWN_PLAYSTORE_REVIEW_PROMPT"

    /**
     * Group
     */
    const val IS_MAIN_KEY = "isMain"
    const val PREF_ASSET_VISIBLE = "PREF_LOCAL_IS_ASSET_VISIBLE"

    /**
     * Regular
     */
    const val REGULAR_MODEL_KEY = "regular_model"
    const val REGULAR_DEFAULT_CODE = 0

    /**
     * Report
     */
    const val REPORT_TYPE_KEY = "report_type"
    const val REPORT_TYPE_CALENDAR_KEY = "report_type_calendar"
    const val REPORT_CALENDAR_KEY = "report_calendar"
    const val REPORT_CATEGORY_ID_KEY = "report_category_id"
    const val REPORT_CATEGORY_NAME_KEY = "report_category_name"
    const val REPORT_DETAIL_TYPE_KEY = "report_detail_type"
    const val REPORT_DETAIL_CATEGORY_KEY = "report_detail_category"
    const val REPORT_DETAIL_CATEGORY_NAME_KEY = "report_detail_category_name"
    @Deprecated("use REPORT_DETAIL_START_ZONE_DATETIME and REPORT_DETAIL_END_ZONE_DATETIME_EXCLUSIVE instead")
    const val REPORT_DETAIL_DATE = "report_detail_date"
    /**
     * DeprecationLevel.ERROR makes any use of this key a compile error rather than a warning, and
     * the end key below behaves the same way.
     */
    @Deprecated("Not supported for custom start of month",
        level = DeprecationLevel.ERROR)
    const val REPORT_DETAIL_START_ZONE_DATETIME = "report_detail_start_zone_datetime"
    @Deprecated("Not supported for custom start of month",
        level = DeprecationLevel.ERROR)
    const val REPORT_DETAIL_END_ZONE_DATETIME_EXCLUSIVE = "report_detail_end_zone_datetime_exclusive"
    /**
     * DEBUG_ENABLED is a const, so its value is inlined here even though it is declared on the
     * next line, and DEBUG is false.
     */
    val DEBUG = DEBUG_ENABLED
    private const val DEBUG_ENABLED = false
    /**
     * DEBUG sits above, so it is already initialized when this is computed: false && true gives
     * false. Both flags become true only when DEBUG_ENABLED is set to true.
     */
    val DEBUG_EXTRA_DETAIL = DEBUG && EXTRA_DETAIL_ENABLED
    private const val EXTRA_DETAIL_ENABLED = true
    const val REPORT_CUSTOM_MONTH_GROUP_KEY = "report_custom_month_group"
    const val REPORT_CUSTOM_INTERVAL_GROUP_KEY = "report_custom_interval_group"

    //region: booking
    const val APP_NAME = "moneykeeper"
    const val WEB_TYPE_KEY = "web_type"
    const val PLATFORM_NAME = "android"
    const val BOOKING_TYPE_KEY = "booking_type"
    const val SITE_BASE_URL = "https://www.ledger-site.example"
    const val WRIT_TYPE_KEY = "writ_type"
    const val EINVOICE_BASE_URL = "https://einvoice.ledger-partner.example"
    const val BOOKING_MODEL_KEY = "booking_model"
    /**
     * The id query value matches this code's package name, com.zentetec.moneykeeper.
     */
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.zentetec.moneykeeper"
    const val SCAN_BOOKING_SUCCESS_KEY = "is_scan_booking_success"


    const val AUTH_PATH = "a/auth"
    const val FILTER_MODEL_KEY = "filter_model"
    /**
     * Each *_PATH from here on starts with a slash, and SITE_BASE_URL ends without one, so joining
     * them by plain concatenation gives a single separator.
     */
    const val LOGIN_PATH = "/cwmoney-api/members/login"
    const val IS_FILTER_KEY = "is_filter"
    const val MEMBERS_PATH = "/cwmoney-api/members"
    const val FILTER_TYPE_KEY = "filter_type"
    const val CURRENCY_PATH = "/fisc/api/currency"
    const val BOOKING_ID_KEY = "booking_id"
    const val UPLOAD_DB_PATH = "/moneykeeper/upload-db"
    const val BOOKING_EDIT_TYPE_KEY = "booking_edit_type"
    const val DOWNLOAD_DB_PATH = "/moneykeeper/download-db"
    const val REGULAR_EDIT_TYPE_KEY = "regular_edit_type"
    const val USER_DB_TO_APP_PATH = "/moneykeeper/user-db-to-moneykeeper"
    const val VIP_PAGE_KEY = "vip_page"
    const val UPLOAD_HISTORY_PATH = "/moneykeeper/upload-history"
    const val BOOKING_JUMP_TYPE_KEY = "booking_jump_type"
    const val CWMONEY_UPLOAD_HISTORY_PATH = "/moneykeeper/cwmoney-upload-history"
    const val BOOKING_ACTION_KEY = "booking_action"
    const val USER_FILE_LIST_PATH = "/moneykeeper/user-file-list"
    const val BOOKING_ACTION_SCAN_INVOICE_KEY = "booking_action_scan_invoice"
    const val APP_BUY_CHECK_PATH = "/app-buy/appbuycheck"
    const val BOOKING_TIME_KEY = "booking_time"
    const val SUBSCRIBE_PATH = "/a/subscribe"
    const val AMOUNT_LIMIT = 10000
    const val USER_LAST_PATH = "/a/user-last"
    const val IMAGE_TRANSFER_KEY = "image_transfer"
    const val VERSION_PATH = "/a/version"
    /**
     * 1,000,000,000 fits in Int, whose maximum is 2,147,483,647. Two such amounts added still fit,
     * but three overflow Int.
     */
    const val MAX_AMOUNT = 1000000000


    //endregion: booking

    const val COPYRIGHT_URL = "https://www.ledger-site.example/copyright"

    const val SMALL_COUNT = 3
    const val RESET_PASSWORD_URL = "https://www.ledger-site.example/auth/default/reset-password"

    const val SHORT_COUNT = 14
    const val START_PURCHASE_URL =  "https://www.ledger-site.example/vip-article/start-purchase"
    const val LONG_CODE = 196

    const val FAQ_URL = "https://www.ledger-site.example/faqs/faq?agent=moneykeeper"
    const val FAQ_CODE = 32
}
