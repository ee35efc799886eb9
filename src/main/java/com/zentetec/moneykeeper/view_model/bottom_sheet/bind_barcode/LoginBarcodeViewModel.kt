/*
 * ViewModel behind a bottom sheet where the user signs in to a carrier barcode with a phone
 * number, a verification code and an image captcha. fetchCaptcha loads the captcha image with
 * Glide into the given ImageView and reports progress through captchaStateFlow.
 * loginCarrierBarcode calls MoneyApiService and turns the JSON reply into a BarcodeLoginStatus,
 * which barcodeLoginStatusFlow republishes wrapped in OneTimeEvent. Once a success body is in
 * hand, setMemberData stores its fields through MemberHelper and then saves the barcode through
 * saveBarcodeInDatabase. That method disables every other stored barcode and signals the widget.
 * Page-level events travel separately through sendBarcodeLoginSheetEvent and
 * loginBarcodeEventFlow.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.ServerUrls
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeDao
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeFailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.MoneyLoginBarcodeSuccessResponseBody
import com.zentetec.moneykeeper.utils.OneTimeEvent
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.widget.BarCodeWidget
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoginBarcodeViewModel : ViewModel() {
    /** 載具圖片載入狀態 */
    private val captchaLoadingStatus: MutableStateFlow<CaptchaLoadingStatus> = MutableStateFlow(
        CaptchaLoadingStatus.Initialized)
    /**
     * Read-only view of the captcha status; only fetchCaptcha and its Glide listener write the
     * backing flow.
     */
    val captchaStateFlow: StateFlow<CaptchaLoadingStatus> = captchaLoadingStatus


    /** 手機號碼輸入框 */
    val phoneNumberText = MutableLiveData<String>()

    /** 驗證碼輸入框 */
    val verifyCodeText = MutableLiveData<String>()

    /** 圖形驗證碼輸入框 */
    val captchaCodeText = MutableLiveData<String>()

    /** 載具條碼登入狀態 */
    val barcodeLoginStatus: MutableStateFlow<BarcodeLoginStatus> = MutableStateFlow(
        BarcodeLoginStatus.Initialized)
    /**
     * Each status from barcodeLoginStatus is wrapped in a new OneTimeEvent. SharingStarted.Lazily
     * starts collecting at the first subscriber and keeps collecting until viewModelScope is
     * cancelled.
     */
    val barcodeLoginStatusFlow: Flow<OneTimeEvent<BarcodeLoginStatus>> =
        object : Flow<OneTimeEvent<BarcodeLoginStatus>> {
            override suspend fun collect(collector: FlowCollector<OneTimeEvent<BarcodeLoginStatus>>) {
                barcodeLoginStatus.collect { event ->
                    collector.emit(OneTimeEvent(event))
                }
            }
        }
            .stateIn(viewModelScope, SharingStarted.Lazily,
                OneTimeEvent(BarcodeLoginStatus.Initialized)
            )

    /**
     * Resetting to Initialized clears a finished result. A Loading status would otherwise make
     * loginCarrierBarcode ignore later calls.
     */
    fun clearResponseBodyModel() {
        barcodeLoginStatus.value = BarcodeLoginStatus.Initialized
    }

    /** 手機條碼登入狀態 */
    private val loginBarcodeEvent: MutableStateFlow<BarcodeLoginPageEvent> =
        MutableStateFlow(BarcodeLoginPageEvent.Initialized)
    val loginBarcodeEventFlow: Flow<OneTimeEvent<BarcodeLoginPageEvent>> =
        object : Flow<OneTimeEvent<BarcodeLoginPageEvent>> {
            override suspend fun collect(collector: FlowCollector<OneTimeEvent<BarcodeLoginPageEvent>>) {
                loginBarcodeEvent.collect { event ->
                    collector.emit(OneTimeEvent(event))
                }
            }
        }
            .stateIn(viewModelScope, SharingStarted.Lazily,
                OneTimeEvent(BarcodeLoginPageEvent.Initialized)
            )


    /**
     * Status goes to Loading before the launch, and the Glide listener later moves it to Success
     * or Failure.
     */
    fun fetchCaptcha(context: Context, iv: ImageView) {
        captchaLoadingStatus.value = CaptchaLoadingStatus.Loading
        viewModelScope.launch {
            // The captcha is requested with the same device UUID that loginCarrierBarcode sends,
            // so both calls carry the same identifier.
            val url = ServerUrls.resolve("https://captcha.example/einv/login-img") + "?uuid=" + Utils.fetchUUID(context)

            // Spinner drawn as the placeholder while the image downloads; 5f stroke and 30f radius
            // set its size.
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }

            // Skipping the memory cache and using DiskCacheStrategy.NONE makes every call fetch a
            // new captcha instead of reusing an old image. The request times out after 10000 ms.
            Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .placeholder(circularProgressDrawable)
                .timeout(10000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.img_reload)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The GlideException, which may be null, is wrapped in an IOException for
                        // the Failure status.
                        captchaLoadingStatus.value = CaptchaLoadingStatus.Failure(
                            IOException(
                                e
                            )
                        )
                        // Returning false leaves Glide to put the img_reload error drawable into
                        // the ImageView.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        captchaLoadingStatus.value = CaptchaLoadingStatus.Success
                        // Returning false lets Glide set the loaded captcha into the ImageView as
                        // usual.
                        return false
                    }

                })
                .into(iv)

        }
    }


    // fetch barcodel login request
    fun loginCarrierBarcode(
        context: Context,
        phoneNumber: String,
        verifyCode: String,
        captchaCode: String
    ) {
        // A second call while a request is in flight returns at once. Loading is set synchronously
        // before the coroutine starts, so rapid repeated calls see it.
        val recentStatus = barcodeLoginStatus.value
        if (recentStatus.isLoading()) {
            return
        }
        barcodeLoginStatus.value = BarcodeLoginStatus.Loading

        // Version and UUID are read before launching; the UUID is passed twice in the API call.
        val apiVer = Utils.fetchAppVersion(context)
        val uuid = Utils.fetchUUID(context)

        viewModelScope.launch {
            // The service returns a Result; a network or transport failure arrives as a failed
            // Result.
            val loginRespBody =
                MoneyApiService.loginCarrierBarcode(apiVer, uuid, uuid, phoneNumber, verifyCode, captchaCode)
            Log.e(TAG, "loginCarrierBarcode: loginRespBody: isSuccess=${loginRespBody.isSuccess}")

            // mapCatching turns any exception in the cast, the statusCode lookup or Gson parsing
            // into a failed Result. For example, statusCode 200 yields Success with the success
            // body, while 400 yields Error with the fail body.
            val result = loginRespBody.mapCatching { data ->
                val jsonObj = data as JsonObject
                val statusCode = jsonObj.getAsJsonPrimitive("statusCode").asInt
                val gson = Gson()
                if (statusCode == 200) {
                    val responseBody = gson.fromJson(
                        jsonObj,
                        MoneyLoginBarcodeSuccessResponseBody::class.java
                    )
                    // The analytics event is sent only for statusCode 200.
                    AnalyticsHelper.sendEventLog(context, "invoice_bind_success", "")
                    BarcodeLoginStatus.Success(responseBody)
                } else {
                    val responseBody = gson.fromJson(
                        jsonObj,
                        MoneyLoginBarcodeFailResponseBody::class.java
                    )
                    BarcodeLoginStatus.Error(responseBody)
                }
            }

            // Both failure sources end here: a failed API Result and an exception thrown while
            // mapping. Both become BarcodeLoginStatus.Failure.
            if (result.isFailure) {
                val error = result.exceptionOrNull()!!
                Log.e(TAG, "loginCarrierBarcode: failed", error)
                barcodeLoginStatus.value = BarcodeLoginStatus.Failure(error)
                return@launch
            }

            val newStatus = result.getOrThrow()
            barcodeLoginStatus.value = newStatus
        }
    }

    /**
     * 兩種狀況<br></br>
     * 1. 無資料時, 直接save<br></br>
     * 2. 有資料時, 把舊的資料改為disable, 並且更新新的資料
     */
    suspend fun saveBarcodeInDatabase(context: Context, barcode: String) {
        // A database instance is obtained from the context on each call.
        val appDB = AppDatabase(context)
        val barcodeDao = appDB.getBarcodeDao()
        val newBarcodeEntity = BarcodeEntity()
        newBarcodeEntity.barcodeString = barcode
        newBarcodeEntity.isDisable = 0
        // Looking up the barcode string decides between inserting a new row and updating the
        // existing one.
        val oldBarcodeEntity = barcodeDao.getEntityByBarcodeString(barcode)
        // A new barcode is inserted and an existing barcode string is updated; both paths also
        // disable the others.
        if (oldBarcodeEntity == null) {
            barcodeDao.insert(newBarcodeEntity)
            disableOthersBarcodeInDatabase(barcodeDao, barcode)
        } else {
            barcodeDao.update(newBarcodeEntity)
            disableOthersBarcodeInDatabase(barcodeDao, barcode)
        }

        // After the database write, BarcodeWidget is sent an explicit broadcast with action
        // "barcodeWidget".
        val barcodeWidgetIntent = Intent(context, BarCodeWidget::class.java)
        barcodeWidgetIntent.action = "barcodeWidget"
        context.sendBroadcast(barcodeWidgetIntent)
    }

    /**
     * Disable other barcode in database
     */
    suspend fun disableOthersBarcodeInDatabase(dao: BarcodeDao, needEnableBarcode: String) {
        // Every row whose barcodeString differs from needEnableBarcode gets isDisable = 1, and the
        // matching row is left alone. With rows A, B and C and needEnableBarcode B, rows A and C
        // are disabled and B stays as saved.
        val barcodeEntities = dao.getAll()
        if (barcodeEntities.isEmpty()) {
            return
        }
        barcodeEntities.forEach { barcodeEntity: BarcodeEntity ->
            val isSameBarcodeString = barcodeEntity.barcodeString == needEnableBarcode
            if (!isSameBarcodeString) {
                barcodeEntity.isDisable = 1
                dao.update(barcodeEntity)
            }
        }
    }

    /**
     * Setting a value equal to the current one does not emit again, because MutableStateFlow
     * ignores equal values.
     */
    fun sendBarcodeLoginSheetEvent(event: BarcodeLoginPageEvent) {
        loginBarcodeEvent.value = event
    }


    /** 儲存登入成功後的會員資料 */
    suspend fun setMemberData(
        context: Context,
        body: MoneyLoginBarcodeSuccessResponseBody
    ) {
        // Logged at error level with the user id of the success body.
        Log.e(TAG, "setMemberData: userId: ${body.userId} ")
        MemberHelper.setMobile(context, body.mobile)
        MemberHelper.setEmail(context, body.email)
        MemberHelper.setUserId(context, body.userId.toString())
        MemberHelper.setCarrierToken(context, body.accessToken)
        // The verification code comes from the sheet's input field, not from the response body.
        MemberHelper.setVerifyCode(context, verifyCodeText.value.toString())
        MemberHelper.setBarcode(context, body.barcode)
        // The barcode is written to the database last, after all preference fields are stored.
        saveBarcodeInDatabase(context, body.barcode)
    }

    companion object {
        /**
         * Log tag used by every Log call in this class.
         */
        val TAG = "LoginBarcodeViewModel"
    }

}
