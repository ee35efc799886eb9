/*
 * Backs a manual e-invoice entry screen. It keeps the user's date, random number and invoice
 * number as LiveData, queries the government API for that invoice's details and turns the response
 * into invoice and item entities stored through the DAOs. It can also upload a raw string to the
 * money server. The fetch publishes both the raw JsonObject and the parsed body with postValue.
 * getInvoiceEntityByGovResponse later reads that stored JSON, so it gives full results only after
 * the fetch has posted. Network failures are only logged, so observers get no update on error.
 */
package com.zentetec.moneykeeper.view_model.fragment.manual_page

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.helper.InvoiceRawCombiner
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovernmentApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovEInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.launch

class ManualEInvoiceViewModel : ViewModel() {
    companion object {
        val TAG: String = ManualEInvoiceViewModel::class.java.simpleName
    }

    // model data
    private val selectCalendarData = MutableLiveData<Calendar>()
    /**
     * Read by the fetch and by the raw-string builder; when unset, both fall back to the current
     * time.
     */
    val selectCalendar: LiveData<Calendar> = selectCalendarData
    private val invoiceDateData = MutableLiveData<String>()
    val invoiceDate: LiveData<String> = invoiceDateData
    private val periodDescriptionData = MutableLiveData<String>()
    val periodDescription: LiveData<String> = periodDescriptionData
    /**
     * These four are exposed as MutableLiveData so callers can write them directly; the fetch and
     * entity builders read their current values at call time.
     */
    val randomNumberData = MutableLiveData<String>()
    val invoiceLetterData = MutableLiveData<String>()
    val invoiceDigitData = MutableLiveData<String>()
    val invoiceNumberData = MutableLiveData<String>()
    private val govInvDetailRespBodyData =  MutableLiveData<GovEInvDetailResponseBody?>()
    val govInvDetailRespBody: LiveData<GovEInvDetailResponseBody?> = govInvDetailRespBodyData
    /**
     * Keeps the untouched response JSON so the entity builder can copy it and its "details" array
     * into the stored invoice.
     */
    val govInvDetailRespBodyJsonObjectData = MutableLiveData<JsonObject?>()

    // model data
    private val moneyUploadInvoiceResponseData = MutableLiveData<JsonObject?>()
    val moneyUploadInvoiceResponse: LiveData<JsonObject?> = moneyUploadInvoiceResponseData

    /**
     * Presence check only: any row found for the number counts as existing.
     */
    private suspend fun checkInvoiceNumIsExist(invoiceDao: InvoiceDao, invNum: String): Boolean {
        val todayInvoiceEntity = invoiceDao.getInvoiceByInvoiceNum(invNum)
        if (todayInvoiceEntity == null) {
            return false
        } else {
            return true
        }
    }

    /**
     * Numeric fields arrive as strings and are parsed here, so a non-numeric amount, row number,
     * price or quantity throws NumberFormatException.
     */
    private fun getInvoiceItemEntityByResponseDetail(detail: GovEInvDetailResponseBody.Detail, invNum: String): InvoiceItemEntity {
        val invoiceItemEntity = InvoiceItemEntity()
        invoiceItemEntity.parentInvoice = invNum
        invoiceItemEntity.name = detail.description
        invoiceItemEntity.amount = detail.amount.toDouble()
        invoiceItemEntity.rowIndex = detail.rowNum.toInt()
        invoiceItemEntity.unitPrice = detail.unitPrice.toDouble()
        invoiceItemEntity.quantity = detail.quantity.toDouble()
        invoiceItemEntity.isRemoved = 0
        return invoiceItemEntity
    }

    /**
     * invDate is read as four year, two month and two day digits at fixed offsets. invoiceTime
     * takes digit pairs at 0–1, 3–4 and 6–7, skipping the characters at indices 2 and 5.
     */
    private fun getInvoiceTimestampByResponse(govInvDetailRespBody: GovEInvDetailResponseBody): Int {
        /** @return timestamp in seconds
         */

        val year = govInvDetailRespBody.invDate.substring(IntRange(0, 3)).toInt()
        val month = govInvDetailRespBody.invDate.substring(IntRange(4, 5)).toInt()
        val day = govInvDetailRespBody.invDate.substring(IntRange(6, 7)).toInt()
        val hour = govInvDetailRespBody.invoiceTime.substring(IntRange(0, 1)).toInt()
        val minute = govInvDetailRespBody.invoiceTime.substring(IntRange(3, 4)).toInt()
        val second = govInvDetailRespBody.invoiceTime.substring(IntRange(6, 7)).toInt()

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the response's month 11 is set as 10; the default
        // time zone of the device applies.
        calendar.set(year, month - 1, day, hour, minute, second)

        // Milliseconds divided by 1000, then narrowed to Int to match the entity's seconds field.
        return (calendar.timeInMillis / 1000).toInt()
    }

    /**
     * Sums the string amounts of all detail rows, with no quantity or price math. For example,
     * amounts "30" and "12.5" give 42.5, and a null details list gives 0.0.
     */
    fun calculateTotalPrice(model: GovEInvDetailResponseBody): Double {
        var totalPrice = 0.0
        model.details?.let {
            for(item in it) {
                totalPrice += item.amount.toDouble()
            }
        }
        return totalPrice
    }

    /**
     * Reads the invoice number, random number and selected day synchronously, then runs the
     * request in viewModelScope, so later edits do not affect a request already launched.
     */
    fun fetchInvoiceDetailFromGovernmentApi(context: Context, invoicePeriod: InvoicePeriod) {
        val uuid = Utils.fetchUUID(context)
        val invoiceNum = invoiceNumberData.value.toString()
        val randomNumber = randomNumberData.value.toString()
        // Calendar.MONTH is zero-based, hence the +1 below to produce the calendar month the date
        // string expects.
        val calendar = this.selectCalendar.value?:Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val apiDbFormatPeriod = invoicePeriod.apiDbFormatPeriod
        val apiFormatInvoiceDate = getApiInvoiceDate(year, month, day)

        viewModelScope.launch {
            val resultOfInvDetailResp = GovernmentApiService.fetchEInvoiceDetail(
                uuid,
                invoiceNum,
                apiFormatInvoiceDate,
                randomNumber,
                apiDbFormatPeriod
            )
            if (resultOfInvDetailResp.isFailure) {
                // just print exception if API throws exception
                val e = resultOfInvDetailResp.exceptionOrNull()?: Throwable()
                Log.e(TAG, "fetchInvoiceDetailFromGovernmentApi: exception: $e")
                e.printStackTrace()
            } else if (resultOfInvDetailResp.isSuccess) {
                var json = resultOfInvDetailResp.getOrNull() ?: JsonObject()

                // The JSON is posted before parsing, so the raw copy is kept even if the Gson
                // mapping leaves fields empty.
                govInvDetailRespBodyJsonObjectData.postValue(json)
                val invDetailRespBody = Gson().fromJson<GovEInvDetailResponseBody>(
                    json,
                    GovEInvDetailResponseBody::class.java
                )
                govInvDetailRespBodyData.postValue(invDetailRespBody)
            }
        }
    }

    /**
     * Pads month and day to two digits. Month 11 and day 4 append "11/" then "04" after the year.
     */
    fun getApiInvoiceDate(year: Int, month: Int, day: Int): String {
        // Template date format: 2019/08/01 or 2015/01/02
        var invDateString = ""
        invDateString += year.toString() + "/" // add year
        if (month < 10) {
            invDateString += "0" // add month
        }
        invDateString += month.toString() + "/"
        if (day < 10) {
            invDateString += "0" // add day-of-month
        }
        invDateString += day.toString()
        return invDateString
    }

    /**
     * The combiner gets the total truncated to Int, so 42.5 is passed as 42.
     */
    fun getInvoiceEntityByGovResponse(response: GovEInvDetailResponseBody): InvoiceEntity {
        val totalPrice = calculateTotalPrice(response)
        val rawInvoiceString = InvoiceRawCombiner.combineRawString(
            response.invNum,
            randomNumberData.value?:"",
            totalPrice.toInt(),
            response.sellerBan,
            this.selectCalendar.value?:Calendar.getInstance()
        )
        // A combined string under 76 characters returns a blank InvoiceEntity with none of the
        // fields below set; callers get no error signal.
        if (rawInvoiceString.length < 76) {
            return InvoiceEntity()
        }
        val invoiceEntity = InvoiceEntity()
        invoiceEntity.invoice = response.invNum
        invoiceEntity.invoiceType = 1
        invoiceEntity.totalAmount = totalPrice
        invoiceEntity.invoiceTimestamp = getInvoiceTimestampByResponse(response)
        // Scanned time always means the operation time.
        invoiceEntity.scannedTimestamp = (System.currentTimeMillis() / 1000L).toInt()
        // Unlike the raw-string call above, this copies the LiveData value with toString() and has
        // no empty-string fallback.
        invoiceEntity.randomNo = randomNumberData.value.toString()
        invoiceEntity.period = response.invPeriod
        invoiceEntity.sellerBan = response.sellerBan
        invoiceEntity.rawString = rawInvoiceString
        // Taken from the LiveData posted by the fetch, not from the response argument, so it is
        // null if the fetch never succeeded.
        var govInvoiceDetailJsonObject = govInvDetailRespBodyJsonObjectData.value
        invoiceEntity.json = govInvoiceDetailJsonObject?.toString()

        // set jsonDetail
        var jsonArray: JsonElement? = null
        try {
            // If "details" is present but not an array, the cast throws and is caught here,
            // leaving jsonDetail null while the rest of the entity is still returned.
            jsonArray = govInvoiceDetailJsonObject?.getAsJsonArray("details")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "getInvoiceEntityByGovEInvResponse: json.detail is error: ")
            Log.e(TAG, "getInvoiceEntityByGovResponse: json: "
                    + govInvoiceDetailJsonObject.toString())
        }


        invoiceEntity.jsonDetail = jsonArray?.toString()

        // sellerName
        invoiceEntity.sellerName = response.sellerName

        // sellerAddress
        invoiceEntity.sellerAddress = response.sellerAddress

        return invoiceEntity
    }

    /**
     * Same padding as getApiInvoiceDate but with "-" separators, so month 3 and day 9 give "03-09"
     * after the year.
     */
    fun getPaperInvoiceDate(year: Int, month: Int, day: Int): String {
        // Template date format: 2019-08-01 or 2015-01-02
        var invDateString = ""
        invDateString += year.toString() + "-" // add year
        if (month < 10) {
            invDateString += "0" // add month
        }
        invDateString += month.toString() + "-"
        if (day < 10) {
            invDateString += "0" // add day-of-month
        }
        invDateString += day.toString()
        return invDateString
    }

    /**
     * Looks up the number first, then calls update or insert, so the invoice number acts as the
     * identity of the row.
     */
    suspend fun insertOrUpdateInvoiceEntityInDb(
        invoiceDao: InvoiceDao,
        invoiceEntity: InvoiceEntity
    ) {
        // insert invoice entity.
        if (checkInvoiceNumIsExist(invoiceDao, invoiceEntity.invoice)) {
            // update if the invoice already exists
            invoiceDao.update(invoiceEntity)
        } else {
            invoiceDao.insert(invoiceEntity)
        }
    }

    /**
     * Stored items are fetched once before the loop, so rows inserted during this call are not
     * matched by later details in the same response.
     */
    suspend fun insertOrUpdateInvoiceItemInDb(
        invoiceItemDao: InvoiceItemDao,
        invNum: String,
        responseDetailList: List<GovEInvDetailResponseBody.Detail>
    ) {
        // insert / update items which in invoice.
        val invoiceItemEntityList = invoiceItemDao.getListInvoiceItemByInvoiceNumber(invNum)
        for (item in responseDetailList) {
            val invoiceItem = getInvoiceItemEntityByResponseDetail(item, invNum)
            // With no stored items, every detail is inserted, including repeated ones.
            if (invoiceItemEntityList.size == 0) {
                invoiceItemDao.insert(invoiceItem)
                continue
            }

            // count stored items with the same name and amount
            var countOfIdenticalItem = 0
            for (itemInDatabase in invoiceItemEntityList) {
                // Matching uses name and parsed amount only. If "Tea" 30 is stored and the
                // response has "Tea" 30 and "Cake" 50, Tea is updated and Cake inserted.
                if (itemInDatabase.name == invoiceItem.name &&
                    itemInDatabase.amount == invoiceItem.amount
                ) {
                    countOfIdenticalItem++
                }
            }

            if (countOfIdenticalItem == 0) {
                invoiceItemDao.insert(invoiceItem)
                continue
            } else {
                // update
                invoiceItemDao.update(invoiceItem)
            }
        }
    }

    fun updateInvoiceDateData(date: String) {
        this.invoiceDateData.postValue(date)
    }

    fun updatePeriodDescriptionData(description: String) {
        this.periodDescriptionData.postValue(description)
    }

    /**
     * The month goes straight into Calendar.MONTH, so callers must pass it zero-based. Time-of-day
     * fields keep the current time.
     */
    fun updateSelectCalendarByYMD(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        this.selectCalendarData.postValue(calendar)
    }

    fun uploadInvoiceToMoneyServer(context: Context, rawString: String) {
        // A non-blank money token wins; otherwise the carrier token is used.
        val accessToken: String = if(UserHelper.getMoneyToken().isNotBlank()) {
            UserHelper.getMoneyToken()
        } else {
            MemberHelper.getCarrierToken(context)
        }
        // The user token has higher priority than the carrier token.

        if (accessToken.isBlank()) {
            // With neither token, it logs and shows a toast, then returns without any network
            // call.
            Log.e(
                TAG,
                "uploadInvoiceToMoneyServer: 需要登入才能上傳發票備份"
            )
            viewModelScope.launch {
                // Launched in viewModelScope, which runs on the main dispatcher, so the toast is
                // shown from the UI thread.
                Toast.makeText(context, "需要登入才能上傳發票備份", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val masterVersion = Utils.fetchAppVersion(context)
        val aaid = Utils.fetchUUID(context)
        // aaid and deviceId both come from the same UUID call.
        val deviceId = Utils.fetchUUID(context)
        viewModelScope.launch {
            val resultOfUploadResp = MoneyApiService.uploadEInvoice(
                accessToken, masterVersion, aaid, deviceId, rawString)
            // isFailure and isSuccess are exclusive on a Result, so exactly one branch runs;
            // failures post nothing to the response LiveData.
            if (resultOfUploadResp.isFailure) {
                // just print exception if API throws exception
                val e = resultOfUploadResp.exceptionOrNull()?: Throwable()
                Log.e(TAG, "uploadInvoiceToMoneyServer: exception: $e")
                e.printStackTrace()
            } else if (resultOfUploadResp.isSuccess) {
                var json = resultOfUploadResp.getOrNull() ?: JsonObject()
                moneyUploadInvoiceResponseData.postValue(json)
            }

        }
    }

}
