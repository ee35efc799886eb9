/*
 * Reports a finished Play Billing purchase to the backend and turns the outcome into events the UI
 * can collect. postPurchase sends the first SKU, package name, platform and the purchase's
 * original JSON to appBuyCheck. A statusCode of 200 starts checkSubscribe, whose success passes
 * the response to UserHelper and sets Success. Failures set an Error result, and for HTTP errors
 * the body's "message" is shown in a Toast. Every result goes through the private
 * purchaseResultState, which the nested consumers write through their model reference.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.helper.UserHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.SubscribeModel

class VipViewModel : ViewModel() {
    /**
     * Starts as null, so collectors get nothing until a result is set; StateFlow drops a value
     * equal to the current one, so a second Success in a row is not emitted again.
     */
    private val purchaseResultState = MutableStateFlow<PostPurchaseResult?>(null)
    /**
     * Each non-null value is wrapped in a new ConsumableEvent, so a collector that starts late
     * still receives the latest result as an event.
     */
    val postPurchaseResultFlow: Flow<ConsumableEvent<PostPurchaseResult>> =
        purchaseResultState
            .filterNotNull()
            .map { result -> ConsumableEvent(result) }

    /**
     * Runs only after appBuyCheck returns 200; results are observed on the main thread, where the
     * Toast and state writes happen.
     */
    private fun setUserVip(context: Context) {
        AppClientManger.moneyAPI
            .checkSubscribe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SubscribeSuccessConsumer(context, this),
                SetUserVipErrorConsumer(context),
            )
    }


    class SubscribeSuccessConsumer(
        private val context: Context,
        private val model: VipViewModel
    ) : Consumer<SubscribeModel> {
        override fun accept(t: SubscribeModel) {
            // Runs before Success is set, so whatever checkUserVip records is done by the time
            // collectors react.
            UserHelper.checkUserVip(context, t)
            model.purchaseResultState.value = PostPurchaseResult.Success

        }
    }


    class SetUserVipErrorConsumer(
        private val context: Context
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (Constant.DEBUG) {
                Log.e(LoginViewModel.TAG, "setUserVip: throwable: ${t.message}")
            }

            // Only an HttpException gives the user feedback here; other errors are only logged,
            // and only when DEBUG is on.
            when (t) {
                is HttpException -> {
                    val errorBody = t.response()?.errorBody()?.string() ?: return
                    // A body that is not JSON or has no "message" gives null, so the generic text
                    // is shown.
                    val errorMessage = runCatching { JSONObject(errorBody).getString("message") }.getOrNull()
                    Toast.makeText(
                        context,
                        errorMessage ?: "發生錯誤，請稍後再試",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun postPurchase(
        context: Context,
        purchase: Purchase,
    ) {
        // Only the first SKU of the purchase is sent to the backend.
        val sku = purchase.skus[0]
        AppClientManger.moneyAPI
            .appBuyCheck(
                sku,
                context.packageName,
                "android",
                purchase.originalJson,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t: JsonObject ->
                    val statusCode = t.get("statusCode").asInt
                    // Any other code, such as 201, counts as a failure and skips the VIP check.
                    if (statusCode != 200) {
                        purchaseResultState.value = PostPurchaseResult.Error("發生錯誤，請稍後再試", IllegalStateException())
                        return@subscribe
                    }
                    setUserVip(context)
                },
                PurchaseErrorConsumer(context, this),
            )
    }

    class PurchaseErrorConsumer(
        private val context: Context,
        private val model: VipViewModel
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (Constant.DEBUG) {
                Log.e(LoginViewModel.TAG, "vip: throwable: ${t.message}")
            }

            when (t) {
                is HttpException -> {
                    // With no error body the handler returns before any Error result is set.
                    val errorBody = t.response()?.errorBody()?.string() ?: return
                    val errorMessage = runCatching { JSONObject(errorBody).getString("message") }.getOrNull()

                    val display = errorMessage ?: "發生錯誤，請稍後再試"
                    Toast.makeText(
                        context,
                        display,
                        Toast.LENGTH_SHORT
                    ).show()
                    model.purchaseResultState.value = PostPurchaseResult.Error(display, t)
                }
                else -> {
                    // Non-HTTP failures, such as network IOExceptions from Retrofit, set the
                    // generic message without a Toast.
                    model.purchaseResultState.value = PostPurchaseResult.Error("發生錯誤，請稍後再試", t)
                }
            }
        }
    }
}
