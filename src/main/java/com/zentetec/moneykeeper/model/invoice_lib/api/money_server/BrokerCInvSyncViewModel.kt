/*
 * Downloads carrier invoices for one barcode from a broker API, one date interval at a time, saves
 * invoices and their items locally, uploads each invoice, and can book a record for it. fetchFlow
 * starts from the barcode's stored last-success time, splits the span up to now into intervals,
 * and for each builds a header flow whose headers are mapped into detail flows. Collector and
 * handler objects fill per-interval lists and flags through Ref boxes, which the loop reads after
 * collect returns. After each interval it saves the interval start, stops on error, or else
 * stores, uploads and books. Progress goes out through progressFlow, and a final summary goes out
 * through responseText.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.BrokerCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class BrokerCInvSyncViewModel : ViewModel() {

    companion object {
        /**
         * Tag for this class's logs; some logs in fetchFlow use literal tags instead.
         */
        val TAG: String = BrokerCInvSyncViewModel::class.java.simpleName
    }

    private val _responseTxt = MutableLiveData<String>()
    /**
     * Posted once, at the end of fetchFlow, with postValue; holds a four-line summary of count,
     * start, end and status.
     */
    val responseText: LiveData<String> = _responseTxt

    /**
     * Null until a sync or verify call sets it; fetchFlow updates it once per interval and sets
     * 100 at the end whether or not an interval failed.
     */
    val progressFlow = MutableStateFlow<ProgressData?>(null)

    // region check Verify Code
    val mutableCheckVerifyCodeResponse = MutableLiveData<GovApiRespondCodeObject>()
    /**
     * The mutable version is public, so code given this view model can post results to it.
     */
    val checkVerifyCodeResponse: LiveData<GovApiRespondCodeObject> = mutableCheckVerifyCodeResponse
    /**
     * Sets progress to 0 with a checking message, then launches FetchHeaderSuspend and returns at
     * once without waiting; isFetchingInvoice is not checked or set here.
     */
    fun checkVerifyCodeBySyncApi(
        context : Context,
        barcode: String,
        verifyCode: String){
        progressFlow.value = ProgressData(0, "核對驗證碼中...")
        viewModelScope.launch {
            FetchHeaderSuspend(
                barcode = barcode,
                verifyCode = verifyCode,
                viewModel = this@BrokerCInvSyncViewModel,
                context = context
            )()
        }

    }
    // endregion

    @FlowPreview
    fun fetchFlow(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int
    ) {
        // Rejects a second call while one runs. The flag is cleared when the launched block
        // completes, whether it ends normally, by exception or by cancellation.
        if (isFetchingInvoice) {
            Log.e("SyncViewModel", "isFetchingInvoice: $isFetchingInvoice")
            return
        }

        // Set before launch, so a call made right after this one is rejected even if the coroutine
        // has not started yet.
        isFetchingInvoice = true

        viewModelScope.launch {
            val performanceStart = System.currentTimeMillis()

            var detailCnt: Int = 0
            var syncFailed = false
            val govRespDetailList = mutableListOf<RecEntity>()

            // region examine last fetch time
            val prefLastSuccess = getLastSuccessIntervalStartDateTimeInSecond(context, barcode)
            Log.e(TAG, "fetchFlow: prefLastSuccess: $prefLastSuccess")
            // Start is the first of the month seven months back, unless the stored last-success
            // time is later.
            val startCal = generateStartCalendar(prefLastSuccess)
            val endCal = generateEndCalendar()
            // endregion

            // 取得預計搜尋的日期清單
            val dateIntervalList = DateInterval.generateList(startCal, endCal, stepDay)

            // Its progressPercent and progressMsg are read after index is set for each interval;
            // the 5 and 95 bounds leave the final 100 to the end of the run.
            val progressData = SyncInvoiceProgressData(
                intervalDateList = dateIntervalList,
                min = 5,
                max = 95
            )

            // DAOs are fetched once per run and reused for every interval's writes.
            val invoiceDao = AppDatabase(context).invoiceDao
            val invoiceItemDao = AppDatabase(context).invoiceItemDao

            // One Gson instance is shared by every DetailResponseCollector in this run.
            val gson = Gson()

            // 從dateIntervalList 一個一個拿出來 fetch
            for (individualDateInterval in dateIntervalList) {
                // Per-interval buffers filled by the collectors and written to the DB only if the
                // interval ends without error.
                val subInvEntityList = mutableListOf<InvoiceEntity>()
                val subInvItemEntityList = mutableListOf<InvoiceItemEntity>()
                // Passed to both error handlers and DetailResponseCollector; after collect, true
                // means this interval failed and the sync stops.
                val needReturnBreaking = Ref.BooleanRef()
                // Success count for this interval, added to detailCnt even when the interval then
                // fails.
                val invApiDetailSuccessCount = Ref.IntRef()
                // 目前同步到第幾個包含日期的區段
                progressData.index = dateIntervalList.indexOf(individualDateInterval)
                progressFlow.value =
                    ProgressData(
                        progressPercent = progressData.progressPercent,
                        progressMessage = progressData.progressMsg
                    )
                // One box shared by InvoiceDetailCollector and DetailResponseCollector, letting
                // the detail step see the entity built from the current header.
                val thisInvEntityByHeaderApi = Ref.ObjectRef<InvoiceEntity>()

                // A new emitter per interval; the same instance is passed to DetailFlowMapper, so
                // header and detail requests go through one emitter.
                val emitter = BrokerCInvFlowEmitter()
                val flow = emitter.headerFlow(
                    barcode = barcode,
                    verifyCode = verifyCode,
                    uuid = uuid,
                    di = individualDateInterval
                )
                // The flow is cold and runs only when collect is called. The first catch sees only
                // errors from the header flow and the first onEach. flatMapConcat runs each
                // header's detail flow to the end before taking the next header. The second catch
                // sees errors from the detail flows and DetailResponseCollector.
                flow.onEach {
                    // 開始分析本區間的所有發票
                   InvoiceDetailCollector(
                       invoiceEntity = thisInvEntityByHeaderApi,
                       viewModel = this@BrokerCInvSyncViewModel,
                       barcode = barcode,
                       invoiceList = subInvEntityList
                   )(it)

                }.catch {
                    FetchHeaderErrorHandler(
                        viewModel = this@BrokerCInvSyncViewModel,
                        interval = individualDateInterval,
                        context = context,
                        barcode = barcode,
                        needReturnBreaking = needReturnBreaking
                    )(it)
                    // The catch swallows the error, so collect ends normally and the loop's error
                    // check sees the flag the handler set.
                }.flatMapConcat {
                    // 依表頭取得發票明細
                    DetailFlowMapper(this@BrokerCInvSyncViewModel, emitter, barcode, verifyCode, uuid)(it)
                }.onEach {
                    DetailResponseCollector(
                        needReturnBreaking = needReturnBreaking,
                        invApiDetailSuccessCount = invApiDetailSuccessCount,
                        downloadedInvNumList = mutableListOf(),
                        invoiceEntity = thisInvEntityByHeaderApi,
                        gson = gson,
                        viewModel = this@BrokerCInvSyncViewModel,
                        itemList = subInvItemEntityList
                    )(it)
                }.catch {
                    // Swallows detail errors too, so collect returns normally and the flag check
                    // below decides what happens next.
                    FetchDetailErrorHandler(
                        viewModel = this@BrokerCInvSyncViewModel,
                        interval = individualDateInterval,
                        context = context,
                        barcode = barcode,
                        needReturnBreaking = needReturnBreaking
                    )(it)
                }.collect { }

                // 把本區間的開始時間記下來, 這樣fail之後重試就算有重來也不會從頭開始. 下次進app就會直接接續進度
                val individualStartTimeInSec = transDIStartToTimeInSecond(individualDateInterval)
                // Saved before the failure check, so a failed interval's start is still stored and
                // the next run begins at that interval, not at the first one.
                saveLastSuccessIntervalStartDateTimeSecond(
                    context = context,
                    barcode = barcode,
                    startDateTimeInSecond = individualStartTimeInSec
                )

                // 本區間發生錯誤, 停止同步
                detailCnt += invApiDetailSuccessCount.element
                // Breaking here skips the DB writes, so every invoice gathered in the failed
                // interval is dropped, and progressData.index stays on this interval for the
                // summary.
                if (needReturnBreaking.element) {
                    syncFailed = true
                    break
                }

                // 8. 存入db
                val dbInvEntityList = ArrayList<InvoiceEntity>()
                // Keeps the stored version returned by the upsert, so the upload loop works with
                // the DB row's _id and merged flags.
                subInvEntityList.forEach {
                    dbInvEntityList.add(insertOrUpdateInvoiceEntityInDb(invoiceDao, it))
                }
                // 9. 存入db item
                subInvItemEntityList.forEach {
                    insertOrUpdateInvoiceItemInDb(invoiceItemDao, it)
                }

                // 10. 上傳發票, 依回傳分類自動記帳
                for (invoiceEntity in dbInvEntityList) {
                    // Called once per stored invoice; a failed Result leaves the default
                    // categories and the upload flag unchanged.
                    val uploadRet = MoneyApiService.uploadCarrierInvoice(barcode, verifyCode, invoiceEntity)
                    val database = AppDatabase(context)
                    // Fallback categories looked up by fixed system ids; if either is missing, the
                    // throw ends the whole run, and invokeOnCompletion still clears
                    // isFetchingInvoice.
                    val defaultMainCategory = database.categoryDao.getCategoryFromSystem(14)
                        ?: throw NoSuchElementException("No default category found!")
                    val defaultChildCategory = database.childCategoryDao.getCategoryFromSystem(196)
                        ?: throw NoSuchElementException("No default category found!")
                    var mainCategory = defaultMainCategory
                    var childCategory = defaultChildCategory
                    if (uploadRet.isSuccess) {
                        val jsonObject = uploadRet.getOrThrow()
                        val respJson = JSONObject(jsonObject.toString())
                        // rev1 is optional; a missing key gives null, and the invoice keeps the
                        // default categories.
                        val rev1 = runCatching { respJson.getJSONObject("rev1") }.getOrNull()
                        if (rev1 != null) {
                            val mainCode = rev1.getInt("mainCode")
                            val subCode = rev1.getInt("subCode")
                            invoiceEntity.categoryMain = mainCode
                            invoiceEntity.categoryChild = subCode
                            val mainCategoryId = database.categoryDao.getCategoryFromSystem(mainCode)
                            val childCategoryId = database.childCategoryDao.getCategoryFromSystem(subCode)
                            // The entity always gets the returned codes, but the record uses them
                            // only when both resolve to local categories.
                            if (mainCategoryId != null && childCategoryId != null) {
                                mainCategory = mainCategoryId
                                childCategory = childCategoryId
                            }
                        }
                        // Set on any successful upload, even one without rev1.
                        invoiceEntity.isUploadToMoney = 1
                    }

                    // An empty or non-numeric stored account id becomes -1, which turns off
                    // bookkeeping below.
                    val syncAccountId = Utils.getStringSet(context, "sync_account_id", "").toIntOrNull() ?: -1
                    // A missing or non-numeric start timestamp makes toLong throw inside
                    // runCatching; it is logged as a failed insert, no record is made, and the
                    // loop goes on.
                    runCatching {
                        val appSyncStartTimestamp =
                            Utils.getStringSet(context, "app_sync_start_timestamp", "").toLong()
                        // 只有設定了同步帳戶, 尚未記帳, 且在開始同步時間之後的發票才記帳
                        if (syncAccountId != -1 && !invoiceEntity.isBookkeptOrSkipped &&
                            invoiceEntity.invoiceTimestamp >= appSyncStartTimestamp
                        ) {
                            val recEntity = ModelHelper.invoiceEntityToRecEntity(
                                context,
                                invoiceEntity,
                                mainCategory,
                                childCategory,
                                syncAccountId
                            )
                            database.recDao.insert(recEntity)
                            Log.e("AutoBookkeep", "Record inserted.")
                        } else {
                            Log.e("AutoBookkeep", "Record wont be inserted.")
                        }
                    }.exceptionOrNull()?.let {
                        Log.e("AutoBookkeep", "Record insert failed.", it)
                    }
                    // Marked even when no record was inserted, so later runs never book this
                    // invoice; the merge rule keeps true once it is set.
                    invoiceEntity.isBookkeptOrSkipped = true
                    // Second upsert, which saves the category codes, the upload flag and the
                    // bookkept flag set above.
                    insertOrUpdateInvoiceEntityInDb(invoiceDao, invoiceEntity)
                }
            }

            val detailCntTxt = (detailCnt + govRespDetailList.size).toString()
            val startTimeTxt = dateIntervalList[0].startDate
            // The end of the last interval reached; with three intervals and a failure in the
            // second, index is 1, so this is the second interval's end and the status reports an
            // error.
            val endTimeTxt = dateIntervalList[progressData.index].endDate

            val lastDateInterval = dateIntervalList[dateIntervalList.size-1]
            // Counts as complete only when no interval failed and the last processed interval
            // ends where the final interval ends.
            val statusTxt = when(!syncFailed && endTimeTxt == lastDateInterval.endDate)
            {
                true -> {"同步發票完成!"}
                false -> {"發生錯誤, 已完成 ${progressData.progressPercent}%發票下載, 請稍後重試..."}
            }

            _responseTxt.postValue("同步發票張數: $detailCntTxt" +
                    "\n開始時間: $startTimeTxt" +
                    "\n結束時間: $endTimeTxt" +
                    "\n狀態: $statusTxt")

            // Reads the stored time back only for logging; the seconds are multiplied by 1000 to
            // build a Date.
            val afterLastSuccess = getLastSuccessIntervalStartDateTimeInSecond(context, barcode)
            Log.e(TAG, "fetchFlow: afterLastSuccess: ${afterLastSuccess}")
            Log.e(TAG, "fetchFlow: afterLastSuccessDate: ${Date(afterLastSuccess.toLong() * 1000)}")

            // Shows the completion message on both success and failure; only responseText tells
            // them apart.
            progressFlow.value = ProgressData(
                progressPercent = 100,
                progressMessage = "同步發票完成!"
            )

            val performanceEnd = System.currentTimeMillis()
            val performanceDuration = performanceEnd - performanceStart
            Log.e(TAG, "syncGovCInvFetch: performance: used time: $performanceDuration ms")

        }.invokeOnCompletion { isFetchingInvoice = false }
    }

    /**
     * True when the DAO finds a row for this invoice number.
     */
    private suspend fun checkInvoiceNumIsExist(invoiceDao: InvoiceDao, invNum: String): Boolean {
        return invoiceDao.getInvoiceByInvoiceNum(invNum) != null
    }

    /**
     * End of the sync span is the current moment.
     */
    private fun generateEndCalendar(): Calendar {
        return Calendar.getInstance()
    }

    // 同步起始時間: 最多往前7個月的1號, 若上次成功時間較晚則從上次成功時間開始
    private fun generateStartCalendar(lastSuccessTimeInSec: Int): Calendar {
        var calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -7)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Compared in seconds. A stored 0, meaning no record, never wins; the default start keeps
        // the current time of day because only the day of month is reset.
        if (lastSuccessTimeInSec > (calendar.timeInMillis / 1000).toInt()) {
            calendar = Calendar.getInstance()
            calendar.timeInMillis = lastSuccessTimeInSec * 1000L
        }
        return calendar
    }

    /**
     * newFlag is 1 and isUploadToMoney is 0, so the merge in insertOrUpdateInvoiceEntityInDb keeps
     * an already stored upload flag.
     */
    fun generateInvEntityByGovCInvHeaderApi(
        detail: BrokerCInvHeaderResponseBody.Respond.Detail,
        barcode: String
    ): InvoiceEntity {
        val entity = InvoiceEntity()
        entity.barcode = barcode
        entity.carrierId = detail.cardNo
        entity.invoice = detail.invNum
        entity.invoiceType = 2
        entity.totalAmount = detail.amount.toDouble()
        // Epoch seconds of invDate, to which the next line adds its hour, minute and second
        // fields, so a time of 10:30:05 adds 36000 + 1800 + 5 = 37805.
        entity.invoiceTimestamp = (detail.invDate.time / 1000).toInt()
        entity.invoiceTimestamp = entity.invoiceTimestamp +
                detail.invDate.hours * 3600 + detail.invDate.minutes * 60 + detail.invDate.seconds
        entity.randomNo = "0000"
        entity.period = detail.invPeriod
        entity.sellerBan = detail.sellerBan
        entity.sellerName = detail.sellerName
        entity.sellerAddress = detail.sellerAddress
        entity.cardType = detail.cardType
        entity.donateMark = detail.donateMark
        entity.newFlag = 1
        entity.isUploadToMoney = 0
        // Only the exact status string marks the invoice as verified; any other value gives 0.
        entity.isVerifiedByGov = if (detail.invStatus == "已確認") 1 else 0
        return entity
    }

    // 產生 yyyy/MM/dd 格式的發票日期 (民國年轉西元年)
    fun generateInvoiceDateByHeaderBodyDetail(
        detail: BrokerCInvHeaderResponseBody.Respond.Detail
    ): String {
        val month = if (detail.invDate.month < 10) "0" + detail.invDate.month else detail.invDate.month.toString()
        val day = if (detail.invDate.date < 10) "0" + detail.invDate.date else detail.invDate.date.toString()
        return "${detail.invDate.year + 1911}/$month/$day"
    }

    fun generateInvoiceItemEntityByResponseDetail(
        detail: GovCInvDetailResponseBody.Detail,
        invNum: String
    ): InvoiceItemEntity {
        // Amount, unit price and quantity fall back to 0.0 when unparsable; rowNum has no
        // fallback, so a non-numeric value throws.
        val entity = InvoiceItemEntity()
        entity.parentInvoice = invNum
        entity.name = detail.description
        entity.amount = detail.amount.toDoubleOrNull() ?: 0.0
        entity.rowIndex = detail.rowNum.toInt()
        entity.unitPrice = detail.unitPrice.toDoubleOrNull() ?: 0.0
        entity.quantity = detail.quantity.toDoubleOrNull() ?: 0.0
        entity.isRemoved = 0
        return entity
    }

    // 將區間開始日期 (yyyy?MM?dd) 轉為秒
    fun transDIStartToTimeInSecond(di: DateInterval): Int {
        val startDate = di.startDate
        val year = startDate.substring(0, 4).toInt()
        val month = startDate.substring(5, 7).toInt()
        val day = startDate.substring(8, 10).toInt()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val returnInt = (calendar.timeInMillis / 1000).toInt()
        Log.e(TAG, "transDIStartToTimeInSecond: returnInt: $returnInt")
        return returnInt
    }

    /**
     * Returns 0 when the barcode has no row or no stored time, and generateStartCalendar then
     * falls back to its seven-month default.
     */
    suspend fun getLastSuccessIntervalStartDateTimeInSecond(
        context: Context,
        barcode: String
    ): Int {
        val barcodeDao = AppDatabase(context).barcodeDao
        val barcodeEntity = barcodeDao.getEntityByBarcodeString(barcode)
        return if(barcodeEntity != null){
            barcodeEntity.lastSuccessfulSyncTimestamp ?: 0
        }else{
            0
        }
    }

    /**
     * Does nothing when the barcode has no row, so the progress is not saved in that case.
     */
    suspend fun saveLastSuccessIntervalStartDateTimeSecond(
        context: Context,
        barcode: String,
        startDateTimeInSecond: Int
    ){
        val barcodeDao = AppDatabase(context).barcodeDao
        val barcodeEntity = barcodeDao.getEntityByBarcodeString(barcode)
        barcodeEntity?.apply {
            lastSuccessfulSyncTimestamp = startDateTimeInSecond
            barcodeDao.update(this)
        }
    }

    /**
     * Set by fetchFlow before launch and cleared in its invokeOnCompletion.
     */
    var isFetchingInvoice: Boolean = false

    // 會去對DB查詢, 若已有資料-> 更新, 若無資料-> insert
    // 此方法有呼叫DB @suspend API
    private suspend fun insertOrUpdateInvoiceEntityInDb(
        invoiceDao: InvoiceDao,
        invoiceEntity: InvoiceEntity
    ): InvoiceEntity {
        // On a match, the result is a copy of the incoming entity with the local _id. Each flag is
        // taken from the remote copy when it is set there, and otherwise from the local row; for
        // example, a local isUploadToMoney of 1 and a remote 0 gives 1.
        val local = invoiceDao.getInvoiceByInvoiceNum(invoiceEntity.invoice)
        // db 已有此發票資料, update
        if (local != null) {
            // 遠端的flag 會優先保留 前端設定的狀態
            local.apply {
                invoiceEntity.copy(
                    _id = local._id,
                    isUploadToMoney = when {
                        // 只有遠端 true 才覆蓋
                        invoiceEntity.isUploadToMoney == 1 -> invoiceEntity.isUploadToMoney
                        else -> local.isUploadToMoney // 保留原值
                    },
                    isVerifiedByGov = when {
                        // 只有遠端是 true 時才覆蓋
                        invoiceEntity.isVerifiedByGov == 1 -> invoiceEntity.isVerifiedByGov
                        else -> local.isVerifiedByGov // 保留原值
                    },
                    isBookkeptOrSkipped = when {
                        invoiceEntity.isBookkeptOrSkipped -> invoiceEntity.isBookkeptOrSkipped
                        local.isBookkeptOrSkipped -> local.isBookkeptOrSkipped
                        else -> invoiceEntity.isBookkeptOrSkipped // 保留新值
                    },
                ).apply {
                    invoiceDao.update(this)
                    // This return exits insertOrUpdateInvoiceEntityInDb itself, handing back the
                    // merged copy rather than the argument.
                    return this
                }
            }
        } else {
            invoiceDao.insert(invoiceEntity)
            return invoiceEntity
        }
    }

    /**
     * Items are grouped by parent invoice number; an item matches a stored one when both name and
     * amount are equal.
     */
    private suspend fun insertOrUpdateInvoiceItemInDb(
        invoiceItemDao: InvoiceItemDao,
        invoiceItemEntity: InvoiceItemEntity
    ) {
        val invoiceNum = invoiceItemEntity.parentInvoice
        val searchLocalDbRet =
            invoiceItemDao.getListInvoiceItemByInvoiceNumber(invoiceNum)
        if (searchLocalDbRet.isNullOrEmpty()) {
            invoiceItemDao.insert(invoiceItemEntity)
        } else {
            // 比對名稱與金額是否有相同項目, 有 -> update, 無-> insert
            val filterCriteria =
                searchLocalDbRet.filter { detail ->
                    detail.name == invoiceItemEntity.name &&
                            detail.amount == invoiceItemEntity.amount
                }
            // On a match, the incoming entity is passed to update as it is, without taking any
            // field from the stored item.
            if (filterCriteria.isNullOrEmpty()) invoiceItemDao.insert(invoiceItemEntity)
            else invoiceItemDao.update(invoiceItemEntity)
        }
    }
}
