/*
 * Handles the SMS-verification step of barcode binding. fetchCaptcha loads an uncached captcha
 * image, loginCarrierBarcode sends the phone number, SMS code and captcha, and setMemberData saves
 * a successful login. A successful call is routed by the numeric statusCode in its JSON: 200 goes
 * to loginBarcodeSuccessResp and any other value goes to loginBarcodeFailResp. Transport failures
 * and unreadable status codes go to apiFailThrowable. setMemberData takes a success body and also
 * reads shortMsgText, so that field must still hold the SMS code used for the login when it runs.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.launch

class RegisterBarcodeStep3ViewModel : ViewModel() {

    companion object {
        val TAG: String = RegisterBarcodeStep3ViewModel::class.java.simpleName
    }

    val shortMsgText: MutableLiveData<String> = MutableLiveData()
    val captchaText: MutableLiveData<String> = MutableLiveData()

    private val mutableLoginBarcodeSuccessResp: MutableLiveData<MoneyLoginBarcodeSuccessResponseBody> = MutableLiveData()
    val loginBarcodeSuccessResp: LiveData<MoneyLoginBarcodeSuccessResponseBody> = mutableLoginBarcodeSuccessResp
    private val mutableLoginBarcodeFailResp: MutableLiveData<MoneyLoginBarcodeFailResponseBody> = MutableLiveData()
    val loginBarcodeFailResp: LiveData<MoneyLoginBarcodeFailResponseBody> = mutableLoginBarcodeFailResp

    private val mutableApiFailThrowable: MutableLiveData<Throwable> = MutableLiveData()
    val apiFailThrowable: LiveData<Throwable> = mutableApiFailThrowable

    /**
     * Uses the same captcha endpoint and the same no-cache settings as the email step, keyed by
     * the device UUID.
     */
    fun fetchCaptcha(context: Context, iv: ImageView) {
        viewModelScope.launch {
            val uuid: String = Utils.fetchUUID(context)
            val captchaUrl = ServerUrls.resolve("https://www.ledger-service.example/einv/register-img?uuid=$uuid")

            Glide.with(context)
                .load(captchaUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.img_reload)
                .into(iv)
        }
    }

    /**
     * The version and UUID are read on the calling thread before the coroutine starts.
     */
    fun loginCarrierBarcode(context: Context, phoneNumber: String, verifyCode: String, captchaCode: String ) {
        val version: String = Utils.fetchAppVersion(context)
        val uuid: String = Utils.fetchUUID(context)

        viewModelScope.launch {
            // The UUID fills both identifier parameters.
            val result = MoneyApiService.loginCarrierBarcode(
                version,
                uuid,
                uuid,
                phoneNumber,
                verifyCode,
                captchaCode,
            )

            if (result.isSuccess) {
                val json: JsonObject? = result.getOrNull()
                // A success with a null payload is only logged, so no stream is posted and the
                // view gets no result.
                if (json == null) Log.e(LoginBarcodeViewModel.TAG, "loginCarrierBarcode: json == null")
                else {
                    // A statusCode of 200 means the login succeeded; anything else carries the failure body
                    val statusCode: Int = runCatching { json.getAsJsonPrimitive("statusCode").asInt }.getOrElse {
                        // return@launch ends the coroutine here, so neither body stream is posted
                        // for this response.
                        mutableApiFailThrowable.postValue(it)
                        return@launch
                    }
                    // Reaching this check needs a numeric statusCode; without it the error is
                    // posted to apiFailThrowable.
                    if (statusCode == 200) {
                        // Gson maps the whole JSON object onto the success body, so any field the
                        // response lacks keeps Gson's default value for that field.
                        val bodyModel: MoneyLoginBarcodeSuccessResponseBody = Gson().fromJson(json, MoneyLoginBarcodeSuccessResponseBody::class.java)
                        mutableLoginBarcodeSuccessResp.postValue(bodyModel)

                    } else {
                        // For example, a statusCode of 400 lands here, and the same JSON is read
                        // as the failure body.
                        val bodyModel: MoneyLoginBarcodeFailResponseBody = Gson().fromJson(json, MoneyLoginBarcodeFailResponseBody::class.java)
                        mutableLoginBarcodeFailResp.postValue(bodyModel)
                    }
                }
            } else if (result.isFailure) {
                // A failure without an exception still posts a bare Throwable.
                val throwable: Throwable = result.exceptionOrNull() ?: Throwable()
                throwable.printStackTrace()
                mutableApiFailThrowable.postValue(throwable)
            }
        }
    }

    /**
     * This is a suspend function, so it must be called from a coroutine. It writes the mobile
     * number, barcode, email, user id, carrier token and SMS code through MemberHelper in that
     * order, then stores the barcode through a new LoginBarcodeViewModel instance.
     */
    suspend fun setMemberData(context: Context, bodyModel: MoneyLoginBarcodeSuccessResponseBody) {
        when (context) {
            else -> {
                MemberHelper.setMobile(context = context, value = bodyModel.mobile)
                MemberHelper.setBarcode(context = context, value = bodyModel.barcode)
                MemberHelper.setEmail(context = context, value = bodyModel.email)
                // The string template turns the id into text: 42 becomes "42", and a null id
                // becomes "null".
                MemberHelper.setUserId(context = context, value = "${bodyModel.userId}")
                MemberHelper.setCarrierToken(context = context, value = bodyModel.accessToken)
                // If shortMsgText has no value, the template stores the text "null" as the verify
                // code.
                MemberHelper.setVerifyCode(context = context, value = "${shortMsgText.value}")
                LoginBarcodeViewModel().saveBarcodeInDatabase(context, bodyModel.barcode)
            }
        }
    }
}
