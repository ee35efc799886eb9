/*
 * Shows why a login call failed: for an HTTP error, the "message" field of the JSON error body is
 * toasted, or a fixed fallback text when the body isn't JSON or lacks that field.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zentetec.moneykeeper.config.Constant
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import retrofit2.HttpException

class LoginErrorConsumer<T>(val context: Context) : Consumer<Any> {
    override fun accept(t: Any) {
        handleLoginError(t as Throwable)
    }

    private fun handleLoginError(throwable: Throwable) {
        if (Constant.DEBUG) {
            Log.e(LoginViewModel.TAG, "login Money acc: throwable: ${throwable.message}")
        }

        if (throwable is HttpException) {
            // Any other failure, or a missing error body, reaches only the debug log and shows no
            // toast.
            val body = throwable.response()?.errorBody()

            body?.string()?.let { message ->
                val messageString = runCatching { JSONObject(message) }.getOrNull()?.run {
                    runCatching { getString("message") }.getOrNull()
                }
                    ?: "發生錯誤，請稍後再試"

                Toast.makeText(context, messageString, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
