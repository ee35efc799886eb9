/*
 * Wraps a Play Billing client: it connects on construction, queries product details and owned
 * purchases, launches purchase flows and receives purchase results as the client's
 * PurchasesUpdatedListener. Product queries and purchase launches go through
 * executeServiceRequest, which runs them at once when connected and otherwise starts a connection
 * and runs them only if setup reports OK. On an OK update, each purchase is signature-checked,
 * appended to a list kept for the manager's lifetime, and acknowledged if purchased but not yet
 * acknowledged. The whole accumulated list is then handed to the BillingUpdatesListener.
 */
package com.zentetec.moneykeeper.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.queryPurchasesAsync
import com.zentetec.moneykeeper.config.Constant
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingManager(
    context: Context,
    private val updatesListener: BillingUpdatesListener?
) : PurchasesUpdatedListener {

    /**
     * Built on first access, which the init block's connection attempt triggers; setListener(this)
     * routes every purchase result to onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context).enablePendingPurchases().setListener(this)
            .build()
    }

    /**
     * Verified purchases are appended in handlePurchase and nothing here removes them, so the same
     * purchase reported in two updates appears twice.
     */
    private val purchases = mutableListOf<Purchase>()
    /**
     * Response code of the most recent launchBillingFlow call; it starts at 0 before any launch.
     */
    private var lastLaunchResponseCode: Int = 0
    private val lastResponseCode: Int = UNSET_RESPONSE_CODE

    /**
     * onServiceConnected fires only when setup returns OK; a failed setup is only logged in
     * onBillingSetupFinished.
     */
    init {
        startServiceConnection(Runnable {
            updatesListener?.onServiceConnected()
            Log.d(LOG_TAG, "Setup successful. Querying inventory.")
        })
    }


    /**
     * Checks whether subscriptions are supported
     * @return true if subscriptions are supported, false otherwise
     */
    fun areSubscriptionsSupported(): Boolean {
        // Any code other than OK, for example FEATURE_NOT_SUPPORTED, makes this return false and
        // logs a warning.
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val result = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (!result) {
            Log.w(LOG_TAG, "areSubscriptionsSupported() got an error response: " + billingResult.responseCode)
        }
        return result
    }

    /**
     * lastResponseCode is a val set to UNSET_RESPONSE_CODE, so this returns -1.
     */
    fun getBillingClientResponseCode(): Int {
        return lastResponseCode
    }

    fun destroy() {
        Log.d(LOG_TAG, "Destroying the manager.")
        // Wrapped so a failure while ending the connection is logged and not thrown to the caller.
        try {
            billingClient.endConnection()
        } catch (t: Exception) {
            Log.d(LOG_TAG, "Destroying the manager failed with error.", t)
        }
    }

    fun launchInAppPurchase(activity: Activity, detail: SkuDetails) {
        // If the client is not connected, the flow launches only after a reconnect whose setup
        // reports OK; otherwise nothing is launched.
        executeServiceRequest(Runnable {
            Log.e(LOG_TAG, "Launching in-app purchase flow. SKU: ${detail.sku}")
            // Needs a SkuDetails object, so querySkuDetailsAsync must have returned it first.
            val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(detail).build()
            val response: BillingResult =
                billingClient.launchBillingFlow(activity, purchaseParams)
            // Records only whether the flow started; the purchase outcome arrives later in
            // onPurchasesUpdated.
            lastLaunchResponseCode = response.responseCode
        })
    }

    fun querySkuDetailsAsync(
        itemType: String,
        skuList: List<String>,
        listener: SkuDetailsResponseListener
    ) {
        // Wrapped in a Runnable so executeServiceRequest can defer the query until a connection is
        // set up.
        val runnable = Runnable {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(itemType)
            billingClient.querySkuDetailsAsync(params.build(), SkuDetailsResponseListener { billingResult, skuDetailsList ->
                Log.e(LOG_TAG, "onSkuDetailsResponse: begin:" )

                // These branches only log; null, empty and full lists all reach the listener
                // unchanged.
                when {
                    skuDetailsList == null -> {
                        Log.e(LOG_TAG, "onSkuDetailsResponse: skuDetailsList == null" )
                        Log.e(LOG_TAG, "onSkuDetailsResponse: DEBUG message : ${billingResult.debugMessage}" )
                    }
                    skuDetailsList.isEmpty() -> {
                        Log.e(LOG_TAG, "onSkuDetailsResponse: onSkuDetailsResponse.size(): 0")
                        Log.e(LOG_TAG, "onSkuDetailsResponse: DEBUG message : ${billingResult.debugMessage}" )

                    }
                    else -> {
                        for (i in skuDetailsList.indices) {
                            Log.e(LOG_TAG, "onSkuDetailsResponse: i =   $i" )
                            Log.e(LOG_TAG, "onSkuDetailsResponse: sku:  " + skuDetailsList[i].sku)
                        }
                    }
                }
                // Posted to the main looper so the caller's listener runs on the main thread
                // whatever thread delivered this callback.
                Handler(Looper.getMainLooper()).post { listener.onSkuDetailsResponse(billingResult, skuDetailsList) }
            })
        }
        executeServiceRequest(runnable)
    }

    suspend fun getOwnedPurchaseList(skuType: String): List<Purchase> {

        Log.e(LOG_TAG, "getOwnedPurchaseList: begin: ")
        // queryPurchasesAsync is the suspending billing-ktx extension, run on the IO dispatcher;
        // unlike the other requests it does not go through executeServiceRequest, so no reconnect
        // is attempted.
        val purchasesResult = withContext(Dispatchers.IO){
            billingClient.queryPurchasesAsync(skuType)
        }
        val listPur = purchasesResult.purchasesList
        Log.e(LOG_TAG, "getOwnedPurchaseList: listPur.size() = ${listPur.size}")
        // Logging only; the list is returned as the client gave it.
        listPur.forEach {
            if (Constant.DEBUG) {
                logSkuDetail(it)
            }
        }

        return listPur
    }

    companion object {

        private fun logSkuDetail(purchase: Purchase) {
            if (Constant.DEBUG) {
                val sku = purchase.skus[0]
                // A limit of -1 means no truncation, so the "..." marker is never added; skus
                // ["a","b"] give "a,b".
                val skus = purchase.skus.joinToString(",", "","",-1, "...") { it!! }
                Log.e(LOG_TAG, "logSkuDetail: --------------- purchase ---------------")
                Log.e(LOG_TAG, "logSkuDetail: sku:        $sku")
                Log.e(LOG_TAG, "logSkuDetail: skus:        $skus")
                Log.e(LOG_TAG, "logSkuDetail: item:       " + purchase.purchaseTime)
                Log.e(LOG_TAG, "logSkuDetail: package:    " + purchase.packageName)
                Log.e(LOG_TAG, "logSkuDetail: token:      " + purchase.purchaseToken)
                Log.e(LOG_TAG, "logSkuDetail: id:         " + purchase.orderId)
                Log.e(LOG_TAG, "logSkuDetail: time:       " + purchase.purchaseTime)
                Log.e(LOG_TAG, "logSkuDetail: signature:  " + purchase.signature)
                Log.e(LOG_TAG, "logSkuDetail: JSON:       " + purchase.originalJson)
            }
        }

        const val LOG_TAG = "BillingManager"
        /**
         * Marks a response code that has not been recorded.
         */
        const val UNSET_RESPONSE_CODE = -1
    }

    /**
     * Only OK does any work; every other code just logs when Constant.DEBUG is set, and the
     * listener is not called.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.FEATURE_NOT_SUPPORTED"
                    )
                }

            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.SERVICE_DISCONNECTED"
                    )
                }

            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.USER_CANCELED"
                    )
                    Log.e(
                        LOG_TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping"
                    )
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: finish BillingActivity"
                    )
                }
            }
            BillingClient.BillingResponseCode.OK -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.OK"
                    )
                }
                // A null purchase list on OK is skipped, but the listener still receives the
                // stored list.
                purchases?.forEach { purchase ->
                    handlePurchase(purchase)
                }
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: ----------- mPurchases -----------"
                    )
                    this.purchases.forEach { purchase ->
                        logSkuDetail(purchase)
                    }
                }
                // Passes the accumulated list, including purchases stored by earlier updates, not
                // only this batch.
                updatesListener?.onPurchasesUpdated(this.purchases)
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.SERVICE_UNAVAILABLE"
                    )
                }
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.BILLING_UNAVAILABLE"
                    )
                }
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.ITEM_UNAVAILABLE"
                    )
                }
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.DEVELOPER_ERROR"
                    )
                }
            }
            BillingClient.BillingResponseCode.ERROR -> {
                if (Constant.DEBUG) {
                    Log.e(LOG_TAG, "onPurchasesUpdated: BillingResponseCode.ERROR")
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.ITEM_ALREADY_OWNED"
                    )
                }
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                if (Constant.DEBUG) {
                    Log.e(
                        LOG_TAG,
                        "onPurchasesUpdated: BillingResponseCode.ITEM_NOT_OWNED"
                    )
                }
            }
            else -> {
                // Codes not matched above are logged as unknown in debug builds and otherwise
                // ignored.
                if (Constant.DEBUG) {
                    Log.w(LOG_TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode)
                }
            }

        }
    }

    /**
     * Handle a callback that purchases were updated from the Billing libraries
     */

    private fun handlePurchase(purchase: Purchase) {
        // The raw JSON and its signature are the exact pair that the signature check verifies.
        val purchaseData: String = purchase.originalJson
        val signature: String = purchase.signature
        // test signature
        val signatureValid = verifyValidSignature(purchaseData, signature)
        // A purchase with a bad signature is neither stored nor acknowledged.
        if (!signatureValid) {
            Log.e(
                LOG_TAG,
                "#-ERROR: Got a purchase: "
                        + purchase + "; \nbut signature is bad. Skipping..."
            )
            return
        }
        Log.d(LOG_TAG, "Got a verified purchase: $purchase")
        // Stored whatever its state, so pending purchases also reach the listener.
        purchases.add(purchase)

        // Only a PURCHASED, unacknowledged purchase is acknowledged; a pending one is acknowledged
        // when a later update reports it as PURCHASED.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) { // purchase acknowledged?
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                // The acknowledgement result is only logged; a failed acknowledgement is not
                // retried here.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
                    Log.d(LOG_TAG, "onAcknowledgePurchaseResponse ${billingResult.responseCode}")
                }
            }
        }
    }

    /**
     * Public so callers can reconnect; a non-OK setup runs nothing and gives the caller no signal.
     */
    fun startServiceConnection(executeOnSuccess: Runnable) {
        billingClient.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                Log.d(LOG_TAG, "Setup finished. Response code: $responseCode")
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    executeOnSuccess.run()
                }
            }

            // Disconnects trigger no reconnect here; the next request through
            // executeServiceRequest starts a new connection.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * For example, if a request arrives while disconnected, it waits for startConnection and runs
     * in onBillingSetupFinished only on OK; otherwise it is dropped.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (isServiceConnected()) {
            runnable.run()
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable)
        }
    }

    private fun isServiceConnected(): Boolean {
        // Only CONNECTED counts, so a request made while the client is still CONNECTING also calls
        // startConnection.
        return billingClient.connectionState == BillingClient.ConnectionState.CONNECTED
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // Fails fast if the placeholder key was never replaced
        if (BillingConstants.publicKey.contains("CONSTRUCT_YOUR")) {
            // Thrown out of handlePurchase and onPurchasesUpdated, so every OK update fails while
            // the key contains this text.
            throw RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY")
        }
        // Only IOException is turned into false; any other exception from the check propagates.
        return try {
            Security.verifyPurchase(
                BillingConstants.publicKey, signedData, signature
            )
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Got an exception trying to validate a purchase: $e")
            false
        }
    }


    /**
     * Listener for purchase list updates and for the billing service connection
     */
    interface BillingUpdatesListener {
        /**
         * Receives the manager's full stored list; the manager passes a non-null list.
         */
        fun onPurchasesUpdated(purchases: List<Purchase>?)

        /**
         * Called only after the connection started in the init block succeeds, not after
         * reconnects made by executeServiceRequest.
         */
        fun onServiceConnected()
    }

}
