/*
 * Handles the email-registration step of barcode binding. fetchCaptcha loads a captcha image into
 * a view, and registerEmail sends the phone number, email and captcha code to MoneyApiService. The
 * outcome goes to one of two LiveData streams: registerEmailResponse on success and
 * apiFailThrowable on failure, so the view has to observe both. Both methods read the device UUID,
 * so the captcha image and the request carry the same identifier. emailText and captchaText are
 * public mutable holders for the view.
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
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.launch

class RegisterBarcodeStep2ViewModel : ViewModel() {

    companion object {
        val TAG: String = RegisterBarcodeStep2ViewModel::class.java.simpleName
    }

    val emailText: MutableLiveData<String> = MutableLiveData()
    val captchaText: MutableLiveData<String> = MutableLiveData()

    private val mutableRegisterEmailResponse: MutableLiveData<JsonObject> = MutableLiveData()
    val registerEmailResponse: LiveData<JsonObject> = mutableRegisterEmailResponse

    private val mutableApiFailThrowable: MutableLiveData<Throwable> = MutableLiveData()
    val apiFailThrowable: LiveData<Throwable> = mutableApiFailThrowable

    /**
     * Memory and disk caching are both off, so each call downloads a new captcha instead of
     * showing the last one; if loading fails, the view shows img_reload.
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

    fun registerEmail(context: Context, phoneNumber: String, email: String, captchaCode: String) {
        val uuid: String = Utils.fetchUUID(context)
        viewModelScope.launch {
            // The same UUID fills the first two parameters.
            val result = MoneyApiService.registerEmail(
                uuid,
                uuid,
                phoneNumber,
                email,
                captchaCode,
            )

            if (result.isSuccess) {
                // A successful call with a null payload is posted as an empty JsonObject, so
                // observers never receive null from this path.
                val json: JsonObject = result.getOrNull() ?: JsonObject()
                Log.e(TAG, "registerEmail: json: $json")
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, observers see only the last one.
                mutableRegisterEmailResponse.postValue(json)
            } else if (result.isFailure) {
                // A failure without an exception still posts a bare Throwable, so the error stream
                // always gets a value.
                val throwable: Throwable = result.exceptionOrNull() ?: Throwable()
                throwable.printStackTrace()
                mutableApiFailThrowable.postValue(throwable)
            }
        }
    }
}
