/*
 * Handles a registration failure delivered as an Rx Consumer value. It logs the message in debug
 * builds. For an HttpException it shows a toast with the error body's JSON "message" field, or a
 * fixed fallback text when the body is not JSON or lacks that field. Any other throwable is only
 * logged.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zentetec.moneykeeper.config.Constant
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

class RegisterErrorHandler<T : Any>(private val context: Context) : Consumer<T> {

    @Throws(IOException::class)
    override fun accept(throwable: T) {
        // Throws ClassCastException when the value is not a Throwable.
        onRegisterError(throwable as Throwable)
    }

    @Throws(IOException::class)
    fun onRegisterError(throwable: Throwable) {
        if (Constant.DEBUG) {
            Log.e(LoginViewModel.TAG, "register: throwable: ${throwable.message}")
        }
        when (throwable) {
            is HttpException -> {
                // When the response or its error body is null, no toast is shown.
                throwable.response()?.errorBody()?.string()?.let { errorBody ->
                    val jsonObject = runCatching {
                        JSONObject(errorBody)
                    }.getOrNull()
                    val errorMessage = jsonObject?.run {
                        runCatching {
                            getString("message")
                        }.getOrNull()
                    } ?: "發生錯誤，請稍後再試"
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
