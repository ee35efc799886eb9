/*
 * Lists the string keys for stored app settings, login and carrier data, and sync state, plus one
 * zero default. A store matches on the string, not on the Kotlin name. Renaming a constant is
 * therefore harmless, but changing its value leaves entries saved under the old string
 * unreachable. The key strings follow several naming styles (app_ prefixes, key_ prefixes,
 * camelCase), so an existing key must be copied exactly rather than fitted to a pattern.
 */
package com.zentetec.moneykeeper.config

/**
 * setting for SP
 */

object PrefKey {
    const val REMINDER_ENABLED_KEY = "app_reminder_is_on"
    const val REMINDER_HOUR_KEY = "app_reminder_hour"
    const val REMINDER_MINUTE_KEY = "app_reminder_minute"
    const val START_DAY_OF_MONTH_KEY = "app_start_day_of_month"
    const val MONDAY_START_OF_WEEK_KEY = "app_monday_is_start_of_week"
    const val SHOW_HIDDEN_ACCOUNT_KEY = "app_show_hidden_account"
    const val SHOW_ACCOUNT_BALANCE_KEY = "app_show_account_balance"
    const val LANGUAGE_ID_KEY = "app_language_id"
    const val AUTO_SHOW_CALCULATOR_KEY = "app_auto_show_calculator"
    const val THEME_KEY = "app_theme"
    const val SHOW_BOOKKEEP_PICTURE_KEY = "app_show_bookkeep_picture"
    const val SYNC_START_TIMESTAMP_KEY = "app_sync_start_timestamp"

    const val TOTAL_MONTHLY_BUDGET_KEY = "app_total_monthly_budget"

    const val HIDE_AMOUNT_KEY = "app_hide_amount"

    /**
     * internal limits these three keys to this module, while every other key here is public.
     */
    internal const val PW_PROTECT_ACTIVATED_KEY = "app_is_pw_protect_activated"
    internal const val BIOMETRIC_ACTIVATED_KEY = "app_is_biometric_activated"
    internal const val PASSWORD_KEY = "app_password"

    /**
     * Same value as Constants.DEFAULT_VALUE but a separate declaration, so changing one leaves the
     * other at 0.
     */
    const val DEFAULT_VALUE = 0

    const val DATA_KEY = "data"
    const val BUDGET_KEY = "budget"
    const val USER_KEY = "user"
    const val VIP_KEY = "vip"

    const val FCM_TOKEN_KEY = "firebase_cloud_message_token"

    const val CARRIER_ACCESS_TOKEN_KEY = "key_carrier_access_token"
    const val ACCESS_TOKEN_KEY = "key_access_token"
    const val BARCODE_KEY = "key_barcode"
    const val VERIFY_CODE_KEY = "key_verify_code"
    const val EMAIL_KEY = "key_email"
    const val MOBILE_KEY = "key_mobile"
    const val USER_ID_KEY = "key_user_id"
    const val USER_NICK_NAME_KEY = "key_user_nick_name"
    const val SPOTLIGHT_SHOWN_KEY = "isSpotlightShown"

    const val CARRIER_LIST_KEY = "key_json_array_carrier_list"
    const val SERIAL_QUERY_CARRIERS_KEY = "key_serial_query_aggregate_carriers"

    const val NOTIFICATION_LAST_REMIND_BOOKING_KEY = "key_notification_last_remind_booking"
    const val AUTO_SYNC_KEY = "key_setting_auto_sync"
    const val AAID_KEY = "aaid"
    const val COIN_RATE_KEY = "coin_rate"
    const val ACCOUNT_ADD_KEY = "account_add"
    const val NEED_UPDATE_KEY = "isNeedUpdate"
    const val SYNC_ACCOUNT_ID_KEY = "sync_account_id"
    const val SYNC_PERIOD_ID_KEY = "app_sync_period_identifier"
    const val CLOUD_SYNC_ENABLED_KEY = "app_enable_cloud_sync"
}
