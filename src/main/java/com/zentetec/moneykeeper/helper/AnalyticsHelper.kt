/*
 * Sends analytics events to Firebase Analytics and tags Crashlytics reports. logEventInternal and
 * logFirebaseEventInternal check Constant.DEBUG, and in debug builds they only write the bundle to
 * Log instead of sending it. sendEventLog and sendCustomEventGroup go through them.
 * sendReferralEvent, sendEvent, sendScreen and sendDebug call FirebaseAnalytics directly and so
 * send in every mode. The Crashlytics setters attach keys and a user id to later crash reports.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.config.Constant

object AnalyticsHelper {

    val TAG: String = AnalyticsHelper::class.java.simpleName

    private fun logEventInternal(context: Context, eventName: String, bundle: Bundle) {
        if (Constant.DEBUG) {
            Log.e(TAG, String.format("[Debug mode: won't send event! Event: %s]", bundle.toString()))
            return
        }

        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    private fun logFirebaseEventInternal(context: Context, bundle: Bundle) {
        if (Constant.DEBUG) {
            Log.e(TAG, String.format("[Debug mode: won't send event! Event: %s]", bundle.toString()))
            return
        }

        // Every event built by sendEventLog is logged under the fixed SELECT_CONTENT name, with
        // contentType carried as a parameter.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun logFlurryEventInternal(eventName: String, paramMap: Map<String, String>) {
        if (Constant.DEBUG) {
            Log.e(TAG, String.format("[Debug mode: won't send event! Event: %s]", paramMap.toString()))
        }
    }

    private fun bundleToMap(bundle: Bundle): Map<String, String> {
        val map = HashMap<String, String>()
        // Only string values are copied. Keys whose value is null or not a String are skipped,
        // because getString returns null for them.
        for (key in bundle.keySet()) {
            val o = bundle.getString(key)
            if (o != null) {
                map[key] = o
            }
        }
        return map
    }

    fun sendEventLog(cnt: Context, contentType: String, itemId: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        // ITEM_ID gets an "id-" prefix while ITEM_NAME keeps the raw value. For example itemId
        // "42" sends "id-42" and "42".
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id-$itemId")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemId)

        logFirebaseEventInternal(cnt, bundle)

        val flurryBundle = HashMap<String, String>()
        flurryBundle[FirebaseAnalytics.Param.ITEM_ID] = itemId

        logFlurryEventInternal(contentType, flurryBundle)
    }

    fun sendCustomEventGroup(context: Context, eventName: String, valuePairs: Map<String, String>) {
        val params = Bundle()
        // Each pair becomes a string parameter, and an empty map sends the event with no
        // parameters.
        for ((key, value) in valuePairs) {
            params.putString(key, value)
        }
        logEventInternal(context, eventName, params)
    }

    fun sendReferralEvent(context: Context, referrer: String?, referrerUrl: String?) {
        FirebaseAnalytics.getInstance(context).logEvent("referrer", Bundle().apply {
            putString("content_type", "referrer")
            putString("item_id", referrer)
            putString("item_name", referrer)
            putString("referrer_url", referrerUrl)
        })
    }

    fun sendEvent(cnt: Context?, event: String?) {
        // If either argument is null, the call does nothing.
        if (cnt != null && event != null) {
            val instance = FirebaseAnalytics.getInstance(cnt)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event)

            instance.logEvent("event", bundle)
        }
    }

    fun sendScreen(cnt: Context?, path: String?) {
        if (cnt != null && path != null) {
            val instance = FirebaseAnalytics.getInstance(cnt)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, path)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, path)
            // The content type is the runtime class name of the passed context, such as the
            // calling activity's class.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, cnt.javaClass.simpleName)

            instance.logEvent("view", bundle)
        }
    }

    fun sendDebug(cnt: Context?, event: String?) {
        if (cnt != null && event != null) {
            val instance = FirebaseAnalytics.getInstance(cnt)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event)

            instance.logEvent("debug", bundle)
        }
    }

    /**
     * Both values are stored as Crashlytics custom keys and are attached to subsequent crash
     * reports.
     */
    fun setCrashlyticFlag(isLogin: Boolean, moneyToken: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("isLogin", isLogin)
        FirebaseCrashlytics.getInstance().setCustomKey("moneyToken", moneyToken)
    }

    fun setUserIdentifier(userId: String) {
        // The id is set both as the Crashlytics user id and as a "userId" custom key.
        FirebaseCrashlytics.getInstance().apply {
            setUserId(userId)
            setCustomKey("userId", userId)
        }
    }
}
