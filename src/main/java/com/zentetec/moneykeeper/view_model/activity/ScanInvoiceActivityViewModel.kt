/*
 * Handles a scanned invoice QR string and what follows from it: the raw text is pushed into a
 * state flow for observers, parsed into invoice info, checked against the government e-invoice
 * API, or uploaded to the money server. Government detail responses become InvoiceEntity records,
 * with the date and time strings converted to epoch seconds in the Asia/Taipei zone. The two
 * category fields are lateinit and are filled only by fetchInvoiceCategoryModel, so callers must
 * let that coroutine finish before reading them. The network methods suspend and report failure
 * through Result or InvoiceUploadResult instead of throwing.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.helper.InvoiceRawParser
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovernmentApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.prize.MoneyNormalPrizeResponseBody
import com.zentetec.moneykeeper.repository.InvoiceCategoryResponse
import com.zentetec.moneykeeper.repository.InvoiceRepository
import com.zentetec.moneykeeper.repository.InvoiceUploadResult
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject

class ScanInvoiceActivityViewModel : ViewModel() {
    companion object {
        val TAG = "ScanInvoiceActivityViewModel"
        /**
         * Callback for a finished scan; the result is nullable, so implementations must handle a
         * scan that produced no text.
         */
        interface ScanResultHandler {
            fun handleScanResult(result: String?)
        }
    }

    val repository = InvoiceRepository.shared

    /**
     * Both fields are assigned together at the end of fetchInvoiceCategoryModel; reading either
     * one before then throws UninitializedPropertyAccessException.
     */
    lateinit var invoiceMainCategory: CategoryModel
    lateinit var invoiceChildCategory: CategoryModel

    var isFlashlightOn = false

    var lastInvoice = ""

    var lastScanTime = 0L

    var isJustShow = false

    /**
     * Both categories are looked up by fixed system ids before either field is assigned. If either
     * lookup returns null, the exception is thrown inside the launched coroutine, so neither field
     * is set and any later read of them fails.
     */
    fun fetchInvoiceCategoryModel(context: Context) {
        val database = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val mainCategoryEntity = database
                    .categoryDao.getCategoryBySystemId(14)
                    ?: throw NoSuchElementException("No default category found!")

                val childCategoryEntity = database
                    .childCategoryDao.getCategoryBySystemId(196)
                    ?: throw NoSuchElementException("No default category found!")

                invoiceMainCategory = ModelHelper.categoryEntityToMainCategoryModel(mainCategoryEntity)
                invoiceChildCategory = ModelHelper.categoryEntityToChildCategoryModel(context, childCategoryEntity)
            }
        }
    }




    suspend fun insertOrUpdateInvoiceEntityInDb(
        dao: InvoiceDao,
        invoiceEntity: InvoiceEntity,
    ) {
    }




 @Deprecated("Use Companion function from InvoiceItemEntity")
 private fun getInvoiceItemEntityByResponseDetail(
        detail: GovEInvDetailResponseBody.Detail,
        invoice: String
    ) = InvoiceItemEntity().apply {
        parentInvoice = invoice
        name = detail.description
        amount = detail.amount.toDouble()
        rowIndex = detail.rowNum.toInt()
        unitPrice = detail.unitPrice.toDouble()
        quantity = detail.quantity.toDouble()
        isRemoved = 0
    }

    /**
     * Expects invDate as eight digits (year, month, day) and invoiceTime with separators at
     * positions 2 and 5. For example, "13:05:09" gives hour 13, minute 5 and second 9. Month is
     * reduced by one because Calendar months start at zero.
     */
    private fun getInvoiceTimestampByResponse(response: GovEInvDetailResponseBody): Int {
        val year = response.invDate.substring(0..3).toInt()
        val month = response.invDate.substring(4..5).toInt()
        val day = response.invDate.substring(6..7).toInt()

        val hour = response.invoiceTime.substring(0..1).toInt()
        val minute = response.invoiceTime.substring(3..4).toInt()
        val second = response.invoiceTime.substring(6..7).toInt()

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
        calendar.set(
            year,
            month - 1,
            day,
            hour,
            minute,
            second
        )

        // The calendar still holds the current millisecond from getInstance, and the integer
        // division by 1000 discards it, leaving whole epoch seconds.
        return (calendar.timeInMillis / 1000).toInt()
    }

    /**
     * Each detail's amount is converted with toInt before summing, and a null details list yields
     * 0.0.
     */
    private fun getTotalAmountByResponseDetail(response: GovEInvDetailResponseBody): Double {
        return response.details?.sumOf { it.amount.toInt() }?.toDouble() ?: 0.0
    }


    /**
     * Starts as null so there is no value before the first scan. filterNotNull hides that initial
     * state from collectors, and StateFlow's equality conflation means pushing the same string
     * twice emits only once.
     */
    private val scanRawStringState = MutableStateFlow<String?>(null)
    val scanRawStringFlow = scanRawStringState.filterNotNull()

    fun updateScanRawStringData(scanResult: String) {
        scanRawStringState.value = scanResult
    }

    /**
     * Any exception thrown by the parser is not caught here and propagates to the caller.
     */
    fun processScanRawString(rawString: String): InvoiceInfo {
        val invoiceInfo = InvoiceRawParser.parseRawStringToInvoiceInfoOrThrow(rawString)

        Log.e(TAG, "processScanRawString: entity: $invoiceInfo")

        return invoiceInfo
    }

    var thisPeriodNormalPrizeResponseBody: MoneyNormalPrizeResponseBody? = null
    var prePeriodNormalPrizeResponseBody: MoneyNormalPrizeResponseBody? = null
    var prePrePeriodNormalPrizeResponseBody: MoneyNormalPrizeResponseBody? = null

    suspend fun queryEInvoiceDetailByGovApi(entity: InvoiceEntity): Result<GovEInvDetailResponseBody> {
        val context = MyApplication.getContext()
        val uuid = Utils.fetchUUID(context)

        // Uses the device's default time zone, unlike the Asia/Taipei zone used when the timestamp
        // was built, so the derived date follows the device zone.
        val cal = Calendar.getInstance()
        cal.timeInMillis = entity.invoiceTimestamp.toLong() * 1000

        val date = cal.run {
            val year = get(Calendar.YEAR).toString()

            // Pads to two digits, so March becomes "03" and the date reads year/03/day.
            val month =
                (get(Calendar.MONTH) + 1).let { if (it < 10) "0$it" else it.toString() }

            val day =
                get(Calendar.DAY_OF_MONTH).let { if (it < 10) "0$it" else it.toString() }

            "$year/$month/$day"
        }

        // The API period is derived from the same calendar's year and one-based month.
        val period = InvoicePeriod(
            cal[Calendar.YEAR],
            InvoicePeriod.Period.fromMonthValue(cal[Calendar.MONTH] + 1)
        ).apiDbFormatPeriod

        val invoiceNum = entity.invoice
        // The entity must carry a random number; a null here throws NullPointerException before
        // any request is sent.
        val randomNo = entity.randomNo!!

        val response =
            GovernmentApiService.fetchEInvoiceDetail(
                uuid,
                entity.invoice,
                date,
                randomNo,
                period
            )


        // A transport failure is passed on with its original exception.
        return if (response.isFailure) {
            Result.failure(response.exceptionOrNull()!!)
        } else {
            runCatching {
                // The cast and the Gson parse both run inside runCatching, so a non-object body or
                // a mapping error becomes a failed Result instead of a crash.
                val jsonObj = response.getOrThrow() as JsonObject
                Gson().fromJson(
                    jsonObj,
                    GovEInvDetailResponseBody::class.java
                )
            }
        }
    }

    fun getEntityByGovEInvResponse(
        rawString: String,
        response: GovEInvDetailResponseBody,
    ): InvoiceEntity {
        return when {
            // A fully populated entity is built only for a valid raw string; any other input
            // returns a default InvoiceEntity with none of the response copied.
            InvoiceRawParser.isValidRawString(scanRawString = rawString) -> {
                InvoiceEntity().apply {
                    invoice = response.invNum
                    invoiceType = 1
                    totalAmount = getTotalAmountByResponseDetail(response)
                    invoiceTimestamp = getInvoiceTimestampByResponse(response)
                    // The scan time is now in epoch seconds, while invoiceTimestamp comes from the
                    // invoice's own date and time.
                    scannedTimestamp = (System.currentTimeMillis() / 1000).toInt()
                    randomNo = InvoiceRawParser.getRandomNumberByRawString(rawString)
                    period = response.invPeriod
                    sellerBan = response.sellerBan
                    this.rawString = rawString
                    // Only an exact match of this status text marks the invoice as verified (1);
                    // every other status, including null, gives 0.
                    isVerifiedByGov = when (response.invStatus) {
                        "已確認" -> 1
                        else -> 0
                    }

                    Gson().let {
                        json = it.toJson(response)
                        // json is already assigned at this point, so a failure serializing details
                        // leaves jsonDetail null but keeps the full response JSON, which is also
                        // logged.
                        jsonDetail = try {
                            it.toJson(response.details)
                        } catch (e: Exception) {
                            Log.e(
                                TAG,
                                "getEntityByGovEInvResponse: json.detail Error, json:\n $json",
                                e
                            )
                            null
                        }
                    }
                    sellerName = response.sellerName
                    sellerAddress = response.sellerAddress
                }
            }


            else -> {
                InvoiceEntity()
            }
        }
    }

    suspend fun uploadInvoiceToMoneyServer(rawString: String): InvoiceUploadResult {
        val context = MyApplication.getContext()

        // A non-blank money token takes priority; otherwise the carrier token from member data is
        // sent.
        val uToken = if (UserHelper.getMoneyToken().isNotBlank() ) {
            UserHelper.getMoneyToken()
        } else {
            MemberHelper.getCarrierToken(context)
        }

        val appVer = Utils.fetchAppVersion(context)
        val uuid = Utils.fetchUUID(context)
        val eInvoice = Utils.fetchUUID(context)


        val resultString = MoneyApiService.uploadEInvoice(
            uToken,
            appVer,
            eInvoice,
            uuid,
            rawString
        )

        // Network failure is reported as success false with the exception and no category.
        return if (resultString.isFailure) {
            InvoiceUploadResult(false, null, resultString.exceptionOrNull())
        } else {
            resultString.getOrThrow().let {
                // The body is reparsed from its string form, and a malformed body throws
                // JSONException out of this function.
                val jobj = JSONObject(it.toString())
                // A missing or non-object rev1 becomes a failed result, which is turned into null
                // below rather than thrown.
                val rev1ResultCatch = kotlin.runCatching { jobj.getJSONObject("rev1") }
                val rev1 = if (rev1ResultCatch.isFailure) {
                    null
                } else {
                    rev1ResultCatch.getOrNull()
                }


                if (rev1 != null) {
                    // When rev1 exists, both codes must be present as integers, otherwise getInt
                    // throws and the exception escapes this function.
                    val mainCode = rev1.getInt("mainCode")
                    val subCode = rev1.getInt("subCode")

                    InvoiceUploadResult(
                        true,
                        InvoiceCategoryResponse(mainCode, subCode),
                        null
                    )
                } else {
                    // Upload counts as successful even without a suggested category, so callers
                    // must handle a null category response.
                    InvoiceUploadResult(true, null, null)
                }


            }
        }
    }
}
