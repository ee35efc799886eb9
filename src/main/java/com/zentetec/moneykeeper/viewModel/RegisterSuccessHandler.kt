/*
 * Handles a successful registration as an Rx Consumer. The value is cast to a Gson JsonObject and
 * logged in debug builds. An analytics event is then sent and a success toast shown, in that
 * order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import io.reactivex.rxjava3.functions.Consumer

class RegisterSuccessHandler<T : Any>(private val context: Context) : Consumer<T> {

    override fun accept(json: T) {
        // Throws ClassCastException for any value that is not a JsonObject.
        onRegisterSuccess(json as JsonObject)
    }

    fun onRegisterSuccess(json: JsonObject) {
        if (Constant.DEBUG) {
            Log.e(LoginViewModel.TAG, "register: json: ${json}")
        }

        // 使用自定義事件
        AnalyticsHelper.sendEventLog(context, "signup_success", "")

        // 顯示註冊成功的視覺回饋
        ToastHelper.showToast(context, R.string.txt_create_success, context, 0)
    }
}
