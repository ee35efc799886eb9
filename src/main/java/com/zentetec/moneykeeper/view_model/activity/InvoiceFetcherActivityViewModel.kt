/*
 * Syncs invoices for one carrier barcode. fetchFlow splits the span from a stored resume point up
 * to now into DateIntervals. For each interval it streams headers from GovCInvFlowEmitter, turns
 * each header into a detail request, and maps the results into InvoiceEntity and InvoiceItemEntity
 * rows that are inserted or updated through the DAOs. The resume point is an Int of seconds kept
 * through Utils under a key built from the barcode; it is read at the start and rewritten after
 * every interval. Progress and a final summary go to LiveData via postValue, so any thread can set
 * them, while checkVerifyCodeBySyncApi is a separate one-shot query that reports only the response
 * code.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvFetcher
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvFlowEmitter
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData
import com.zentetec.moneykeeper.utils.Utils

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach

class InvoiceFetcherActivityViewModel : ViewModel() {
    companion object {
        val TAG: String = InvoiceFetcherActivityViewModel::class.java.simpleName
    }

    // fixed carrier credentials and sample invoice fields
    val d_Barcode = "/EXAMPLE"
    val d_VerifyCode = "VERIFY_CODE_PLACEHOLDER"
    val d_InvoiceNumber = "TU66107011"
    val d_InvoiceDate = "2021/11/01"
    val d_SellerName = "統一超商股份有限公司新北市第一三九一分公司"
    val d_Amount = "125"

    val responseText = MutableLiveData<String>()
    val swLetHeaderFail = MutableLiveData<Boolean>()
    val swLetDetailFail = MutableLiveData<Boolean>()

    val progressPercent = MutableLiveData<Int>()
    val progressMessage = MutableLiveData<String>()

    private suspend fun checkInvoiceNumIsExist(
        financeDatabaseDao: InvoiceDao,
        invNum: String
    ): Boolean {
        // An invoice number counts as present when the DAO lookup returns a non-null row.
        val invoiceEntity = financeDatabaseDao.getInvoiceByInvoiceNum(invNum)
        return invoiceEntity != null
    }

    /**
     * The sync window always ends at the current moment.
     */
    private fun generateEndCalendar(): Calendar = Calendar.getInstance()

    /**
     * Builds a fresh entity from one header; fields without a header source get fixed values on
     * every call.
     */
    internal fun generateInvEntityByGovCInvHeaderApi(
        detail: GovCInvHeaderResponseBody.Detail,
        barcode: String,
    ): InvoiceEntity {
        val generated = InvoiceEntity()
        generated.apply {
            this.barcode = barcode
            carrierId = detail.cardNo
            invoice = detail.invNum
            invoiceType = 2
            totalAmount = detail.amount.toDouble()
            invoiceTimestamp = detail.fullTimeStampInSecond.toInt()
            randomNo = "0000"
            period = detail.invPeriod
            sellerBan = detail.sellerBan
            sellerName = detail.sellerName
            sellerAddress = detail.sellerAddress
            cardType = detail.cardType
            donateMark = detail.donateMark

            // Because update writes the whole entity, re-syncing an invoice resets these two flags
            // to these values.
            newFlag = 1
            isUploadToMoney = 0
            // The status is compared as a literal string. Any other value leaves isVerifiedByGov at
            // 0.
            isVerifiedByGov = if (detail.invStatus == "已確認") 1 else 0
        }

        return generated
    }

    /**
     * Adds 1911 to the header year and zero-pads month and day, so month 3 with day 12 gives
     * "/03/12" after the year.
     */
    internal fun generateInvoiceDateByHeaderBodyDetail(
        detail: GovCInvHeaderResponseBody.Detail,
    ): String {
        val invDate = detail.invDate
        val month = if (invDate.month < 10) "0${invDate.month}" else invDate.month.toString()
        val date = if (invDate.date < 10) "0${invDate.date}" else invDate.date.toString()
        return "${invDate.year + 1911}/$month/$date"
    }

    /**
     * Each item row is tied to its invoice through parentInvoice, which
     * insertOrUpdateInvoiceItemInDb uses for lookups.
     */
    internal fun generateInvoiceItemEntityByResponseDetail(
        detail: GovCInvDetailResponseBody.Detail,
        invoiceNum: String,
    ) = InvoiceItemEntity().apply {
        parentInvoice = invoiceNum
        name = detail.description
        amount = detail.amount.toDouble()
        rowIndex = detail.rowNum.toInt()
        unitPrice = detail.unitPrice.toDouble()
        quantity = detail.quantity.toDouble()
        isRemoved = 0
    }

    /**
     * Defaults to the first day of the month seven months back, keeping the current time of day.
     */
    private fun generateStartCalendar(lastSuccessTimeInSec: Int): Calendar {
        val startCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, -7)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // A stored resume point later than that default wins; the stored default of 0 never does,
        // so a first sync uses the full window.
        if (lastSuccessTimeInSec > (startCalendar.timeInMillis / 1000).toInt()) {
            return Calendar.getInstance().apply { timeInMillis = lastSuccessTimeInSec * 1000L }
        }

        return startCalendar
    }

    /**
     * Returns 0 when nothing has been stored for this barcode.
     */
    private fun getLastSuccessIntervalStartDateTimeInSecond(context: Context, barcode: String): Int =
        Utils.getIntSet(context, "last_success_time_$barcode", 0)

    /**
     * Upsert keyed on the invoice number: update when a row exists, insert otherwise.
     */
    private suspend fun insertOrUpdateInvoiceEntityInDb(
        financeDatabaseDao: InvoiceDao,
        invoiceEntity: InvoiceEntity,
    ) {
        val invNum = invoiceEntity.invoice
        if (checkInvoiceNumIsExist(financeDatabaseDao, invNum)) {
            financeDatabaseDao.update(invoiceEntity)
        } else {
            financeDatabaseDao.insert(invoiceEntity)
        }
    }

    private suspend fun insertOrUpdateInvoiceItemInDb(
        invoiceItemDatabaseDao: InvoiceItemDao,
        entity: InvoiceItemEntity,
    ) {
        // All items already stored under the same parent invoice, used to decide between insert
        // and update.
        val existItemList =
            invoiceItemDatabaseDao.getListInvoiceItemByInvoiceNumber(entity.parentInvoice)
        if (existItemList.isEmpty()) {
            invoiceItemDatabaseDao.insert(entity)
        } else {
            var productExist = 0
            for (exist in existItemList) {
                // An existing row counts as the same item when row index, name and amount all
                // match. Any match leads to an update, otherwise a new row is inserted.
                if (exist.rowIndex == entity.rowIndex && exist.name == entity.name && exist.amount == entity.amount) {
                    productExist++
                }
            }

            if (productExist == 0) {
                invoiceItemDatabaseDao.insert(entity)
            } else {
                invoiceItemDatabaseDao.update(entity)

            }
        }
    }

    /**
     * Reads year, month and day at fixed positions 0-4, 5-7 and 8-10 of startDate, so a shorter
     * string makes substring throw.
     */
    internal fun transDIStartToTimeInSecond(di: DateInterval): Int {
        val startTime = di.startDate

        val year = startTime.substring(0, 4).toInt()
        val month = startTime.substring(5, 7).toInt()
        val date = startTime.substring(8, 10).toInt()

        val calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so month 3 in the string is set as 2.
        calendar.set(Calendar.MONTH, month - 1);
        // Only the date fields are set; hour, minute and second stay at the current clock time.
        calendar.set(Calendar.DAY_OF_MONTH, date);

        // Milliseconds divided by 1000, stored as Int seconds to match the preference value.
        val returnInt = (calendar.timeInMillis / 1000).toInt()
        Log.e(TAG, "transDIStartToTimeInSecond: returnInt: $returnInt")

        return returnInt
    }

    /**
     * One-shot check of the stored credentials: a header query whose only result is the response
     * code.
     */
    fun checkVerifyCodeBySyncApi(context: Context) {
        val uuid = Utils.fetchUUID(context)
        val testBarcode = d_Barcode
        val testVerifyCode = d_VerifyCode
        val endCalendar = Calendar.getInstance()
        // Start and end are formatted from the same instant, so the query covers a single day.
        val testStartTime = DateInterval.dateFormatForQuery.format(endCalendar.time)
        val testEndTime = DateInterval.dateFormatForQuery.format(endCalendar.time)

        viewModelScope.launch {
            val res = GovCInvFetcher.fetchGovHeader(
                testBarcode,
                testVerifyCode,
                testStartTime,
                testEndTime,
                uuid
            )

            // postValue is used because this runs inside a coroutine rather than as a direct
            // main-thread set.
            checkVerifyCodeResponse.postValue(GovApiRespondCodeObject(res.code))
        }
    }

    /**
     * Initialised during construction, so it exists before checkVerifyCodeBySyncApi can post to
     * it.
     */
    val checkVerifyCodeResponse = MutableLiveData<GovApiRespondCodeObject>()

    /**
     * FlowPreview is required by the flatMapConcat call below.
     */
    @FlowPreview
    fun fetchFlow(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int
    ) {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()

            var errorMessage = ""
            var syncFailed = false
            var downloadedInvoiceNum = 0
            val downloadedInvoiceList = ArrayList<String>()
            // Resume point from the previous run; 0 when none.
            val prefLastSuccess = getLastSuccessIntervalStartDateTimeInSecond(context, barcode)
            Log.e(TAG, "fetchFlow: prefLastSuccess: $prefLastSuccess")
            val startCalendar = generateStartCalendar(prefLastSuccess)
            val endCalendar = generateEndCalendar()

            // The window is cut into intervals of stepDay days and processed in order.
            val intervalList = DateInterval.generateList(
                startCalendar,
                endCalendar,
                stepDay
            )

            // initial progress
            val progress = SyncInvoiceProgressData(intervalList, 5, 95)

            // database initialize
            val financeDatabaseDao = AppDatabase(context).invoiceDao
            val invoiceItemDatabaseDao = AppDatabase(context).invoiceItemDao

            val sJsonConvertor = Gson()

            for (interval in intervalList) {
                // invoiceList
                val invoiceList = ArrayList<InvoiceEntity>()
                val invoiceItemList = ArrayList<InvoiceItemEntity>()

                var needReturnBreaking = false
                // progress.index keeps the last interval reached, which later picks the summary
                // end date.
                progress.index = intervalList.indexOf(interval)

                // update progress
                progressPercent.postValue(progress.progressPercent)
                progressMessage.postValue(progress.progressMsg)

                // Holds the most recently mapped header; the detail stage below writes JSON into
                // whichever entity it holds.
                var invoiceEntity: InvoiceEntity? = null
                val emitter = GovCInvFlowEmitter()

                // Per interval: headers are mapped and collected, then each header triggers a
                // detail request, and details become item rows.
                emitter.headerFlow(barcode, verifyCode, uuid, interval)
                    .onEach {
                        invoiceEntity = generateInvEntityByGovCInvHeaderApi(it, barcode)

                        // header list
                        invoiceList.add(invoiceEntity!!)
                    }.catch {
                        Log.e(
                            TAG, "fetchHeaderFlow: header flow: " +
                                    "throwable:\n $it"
                        )

                        val nearestTIS = transDIStartToTimeInSecond(interval)
                        saveLastSuccessIntervalStartDateTimeSecond(context, barcode, nearestTIS)
                        needReturnBreaking = true
                    }
                    .flatMapConcat {
                        // details are requested with the user's carrier credentials
                        emitter.detailFlow(
                            barcode, verifyCode, uuid, it.invNum,
                            generateInvoiceDateByHeaderBodyDetail(it)
                        )
                    }
                    .onEach {
                        // A missing detail list flags the interval as failed but lets the
                        // remaining details stream on.
                        if (it.details == null) {
                            val emptyDetailMessage = "error: empty detail list, invNum: ${it.invNum}"
                            Log.e(TAG, "fetchFlow: $emptyDetailMessage")
                            needReturnBreaking = true
                        } else {
                            downloadedInvoiceNum++
                            downloadedInvoiceList.add(it.invNum)
                            invoiceEntity?.json = sJsonConvertor.toJson(it)

                            // add detail invoice
                            it.details.forEach { ori ->
                                invoiceItemList.add(
                                    generateInvoiceItemEntityByResponseDetail(
                                        ori, it.invNum
                                    )
                                )
                                // This runs once per item, each time storing the JSON of the whole
                                // detail list.
                                invoiceEntity?.jsonDetail = sJsonConvertor.toJson(it.details)
                            }
                        }
                    }
                    .catch {
                        Log.e(
                            TAG, "fetchFlow: detail flow: " +
                                    "throwable:\n $it", it
                        )

                        val nearestTIS = transDIStartToTimeInSecond(interval)
                        saveLastSuccessIntervalStartDateTimeSecond(context, barcode, nearestTIS)

                        needReturnBreaking = true
                    }.collect {

                    }

                // The interval start is stored after every interval, failed or not, so the next
                // run resumes from it.
                saveLastSuccessIntervalStartDateTimeSecond(
                    context,
                    barcode,
                    transDIStartToTimeInSecond(interval)
                )

                // On failure the loop stops before the database writes, so rows collected for this
                // interval are not stored.
                if (needReturnBreaking) {
                    syncFailed = true
                    break
                }

                // insert invoice list into database
                for (j in invoiceList) {
                    insertOrUpdateInvoiceEntityInDb(financeDatabaseDao, j)
                }

                // insert invoice item into database
                for (item in invoiceItemList) {
                    insertOrUpdateInvoiceItemInDb(invoiceItemDatabaseDao, item)
                }
            }

            // response total new invoice
            val startDateStr = intervalList[0].startDate
            // After a break this is the failed interval's end date rather than the last one's.
            val endDateStr = intervalList[progress.index].endDate

            // The sync is reported as complete only if no interval failed and the last interval
            // index reached equals the final interval.
            if (syncFailed || endDateStr != intervalList[intervalList.size - 1].endDate) {
                errorMessage = "發生錯誤, 已完成 ${progress.progressPercent}%發票下載, 請稍後重試..."
            } else {
                errorMessage = "同步發票完成!!"
            }

            responseText.postValue(
                "同步發票張數: ${downloadedInvoiceList.size}" +
                        "\n開始時間: $startDateStr" +
                        "\n結束時間: $endDateStr" +
                        "\n狀態: $errorMessage"
            )

            // Read back only for logging the resume point that the next run will use.
            val lastSuccess = getLastSuccessIntervalStartDateTimeInSecond(context, barcode)
            Log.e(TAG, "fetchFlow: lastSuccess: $lastSuccess")

            val lastSuccessDate = Date(lastSuccess * 1000L)
            Log.e(TAG, "fetchFlow: lastSuccessDate: $lastSuccessDate")

            // The bar is set to 100 whatever the outcome; the outcome itself is reported through
            // responseText.
            progressPercent.postValue(100)
            progressMessage.postValue("同步發票完成!!")

            val endTime = System.currentTimeMillis()
            Log.e(
                TAG, "syncGovCInvFetch: " +
                        "performance: used time: ${endTime - startTime} ms"
            )
        }
    }

    /**
     * Stores the resume point under the same key that getLastSuccessIntervalStartDateTimeInSecond
     * reads.
     */
    fun saveLastSuccessIntervalStartDateTimeSecond(
        context: Context,
        barcode: String,
        startDateTimeInSecond: Int
    ) {
        Utils.setIntSet(
            context, "last_success_time_$barcode",
            startDateTimeInSecond
        )
    }
}
