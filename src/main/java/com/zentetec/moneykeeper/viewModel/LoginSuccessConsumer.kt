/*
 * Handles a successful email/password login: it logs an analytics event, builds a NORMAL-type User
 * from the typed email and the server reply, and passes both to
 * LoginViewModel.handleMoneyLoginResult, which stores the user and starts the follow-up checks.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.model.LoginType
import com.zentetec.moneykeeper.model.User
import io.reactivex.rxjava3.functions.Consumer

class LoginSuccessConsumer<T>(val context: Context,val email: String,val model: LoginViewModel ) : Consumer<Any> {
    override fun accept(t: Any) {
        handleLoginResponse(t as JsonObject)
    }

    private fun handleLoginResponse(json: JsonObject) {
        AnalyticsHelper.sendEventLog(context, "login_type", "Money member")


        if (Constant.DEBUG) {
            Log.e(LoginViewModel.TAG, "login Money acc: json: $json")
        }

        // The name repeats the email and the auth token stays empty; toString keeps a JsonElement
        // in its JSON form, so a string "id" arrives here as quoted text.
        val user = User(
            email = email,
            name = email,
            avatar = json.get("id").toString(),
            moneyUserId = json.get("userId").toString(),
            authToken = "",
            loginType = LoginType.NORMAL
        )
        model.handleMoneyLoginResult(context, user, json)
    }
}
