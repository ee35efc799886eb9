/*
 * Syncs carrier invoices from the government invoice API into the local Room database, uploads
 * each one to the money server for a category and can turn it into a bookkeeping record. A sync
 * first runs recheckAutoBookkeeping on invoices still pending, then checks the barcode and verify
 * code with a one-day header query, and only then runs createSyncInvoiceFlow. That flow splits the
 * time since the stored checkpoint into intervals and fetches, upserts and uploads the invoices
 * interval by interval. startSyncInvoice and fetchFlow are two entry points over that same
 * pipeline that differ in how they report refusals and results. All steps write to the shared
 * progressFlow in turn, the fetching flag marks a running sync, and the launched job is stored on
 * the application instance.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.google.gson.Gson
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import com.zentetec.moneykeeper.repository.InvoiceRepository
import com.zentetec.moneykeeper.utils.Utils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@OptIn(FlowPreview::class)
class GovCInvSyncViewModel : ViewModel() {
    private val invoiceRepository = InvoiceRepository.shared
    /**
     * Current progress as a percentage and message, or null when no progress should be shown; the
     * recheck, the code check and the interval sync all write it one after another, so each
     * overwrites the last.
     */
    val progressFlow = MutableStateFlow<ProgressData?>(null)
    /**
     * True while a sync runs. fetchFlow checks and sets it itself, while startSyncInvoice leaves
     * setting it to its caller or its retry callback; both entry points clear it in onCompletion.
     */
    private val fetchingInvoiceState = MutableStateFlow(false)
    fun isFetchInvoiceFlow(): Flow<Boolean> = fetchingInvoiceState
    fun setFetchingInvoice(value: Boolean){
        fetchingInvoiceState.value = value
    }
    fun isFetchingInvoice():Boolean{
        return fetchingInvoiceState.value
    }
    /**
     * Starts at the epoch in the system zone, so a state that never synced compares as earlier
     * than any real time. startSyncInvoice sets it only on a Completed state, while fetchFlow sets
     * it whenever its pipeline ends, failed or not.
     */
    var lastSyncFinishedTime: ZonedDateTime = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
        private set

    var lastSyncAttemptTime : ZonedDateTime? = null
        private set

    /**
     * With refreshTime true the string must be an ISO zoned date-time, or ZonedDateTime.parse
     * throws; with false the string is ignored and the time is cleared to null.
     */
    fun setLastSyncAttemptTime(string: String, refreshTime: Boolean){
        lastSyncAttemptTime = if(refreshTime) ZonedDateTime.parse(string) else null
    }

    /**
     * A confirmation for the host to show: OK runs [callback].
     */
    class AlertMessage(val title: String, val description: String, val callback: () -> Unit)

    /**
     * With no replay and one extra buffer slot, emit does not wait when nothing collects, and an
     * alert emitted while nothing is subscribed is dropped.
     */
    private val mutableAlertMessages = MutableSharedFlow<AlertMessage>(extraBufferCapacity = 1)
    val alertMessages: Flow<AlertMessage> = mutableAlertMessages

    val verifyCodeErrorFlow = MutableStateFlow(0)

    /**
     * Launches a sync that reports its outcome through toasts and alerts. Code 919 calls
     * onVerifyCodeError, 951 shows a toast, any other code but 200 emits a retry alert, and each
     * of these throws CancellationException so the sync never starts. If the code check itself
     * throws, the flow still emits and the sync runs without a verdict.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun startSyncInvoice(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int,
        onVerifyCodeError: () -> Unit,
    ) {
        val job = viewModelScope.launch {
            flow<Unit> {
                // Invoices still pending bookkeeping, such as those a new sync setting reset, are
                // bookkept first, as fetchFlow does.
                runCatching { recheckAutoBookkeeping(barcode, verifyCode) }
                val codeObject = checkVerifyCodeBySyncApi(context, barcode, verifyCode)
                    .map { GovApiRespondCodeObject(it.code) }
                    .getOrElse {
                        emit(Unit)
                        return@flow
                    }
                if (codeObject.enum == GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond919) {
                    withContext(Dispatchers.Main.immediate) {
                        onVerifyCodeError()
                    }
                    // Throwing CancellationException ends the flow without an error toast; as a
                    // cancellation it finishes the launched coroutine without a crash, and
                    // onCompletion still runs.
                    throw CancellationException(codeObject.message)
                } else if (codeObject.enum == GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond951) {
                    withContext(Dispatchers.Main.immediate) {
                        Toast.makeText(
                            context,
                            "連線逾時，請確認手機時間是否正確",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    throw CancellationException(codeObject.message)
                } else if (codeObject.enum != GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond200) {
                    // Any other refusal shows the code's own message, and OK tries again.
                    mutableAlertMessages.emit(AlertMessage("發票同步失敗", "${codeObject.code}, ${codeObject.message}") {
                        // The retry marks the sync as fetching again before restarting, because
                        // onCompletion of this run has cleared the flag by the time OK is tapped.
                        setFetchingInvoice(true)
                        startSyncInvoice(context, uuid, barcode, verifyCode, stepDay, onVerifyCodeError)
                    })
                    throw CancellationException(codeObject.message)
                }
                emit(Unit)
            }
                .flatMapConcat { createSyncInvoiceFlow(context, uuid, barcode, verifyCode, stepDay) }
                .onCompletion {
                    // Runs on success, on the CancellationException thrown above and on
                    // cancellation of the job, so the flag is cleared and the attempt time stamped
                    // in each case.
                    setFetchingInvoice(false)
                    lastSyncAttemptTime = ZonedDateTime.now()
                }
                .collect { state ->
                    when (state) {
                        is SyncInvoiceState.Completed -> {
                            lastSyncFinishedTime = ZonedDateTime.now()
                            Toast.makeText(
                                MyApplication.context,
                                "發票同步完成",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Suspends the collector between the two toasts; onCompletion waits
                            // for this pause too.
                            delay(750L)
                            if (state.autoBookkeepingList.isEmpty()) {
                                Toast.makeText(
                                    MyApplication.context,
                                    "發票記帳資料已是最新。",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    MyApplication.context,
                                    "成功新增發票記帳資料: ${state.autoBookkeepingList.size}筆",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        is SyncInvoiceState.Error -> {
                            Toast.makeText(
                                MyApplication.context,
                                "發票同步發生錯誤，請稍後重試 \n" + state.throwable.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is SyncInvoiceState.InProgress -> Unit
                        SyncInvoiceState.Initialized -> Unit
                    }
                }
        }
        // Each call replaces this reference with the newest job; the earlier job is not cancelled
        // here.
        MyApplication.instance.currentInvoiceSyncingJob = job
    }

    // Uploads each invoice in order and reports progress against totalCount
    suspend fun uploadAllInvoices(
        list: List<InvoiceInfo>,
        barcode: String,
        verifyCode: String,
        totalCount: Int,
    ): List<Pair<InvoiceInfo, RecEntity?>> {
        // Uploads run one after another, since mapIndexed calls the suspend function in order.
        // Progress is count * 100 / totalCount with integer division, e.g. the 3rd of 8 gives 37;
        // totalCount may exceed the list size when the list is one part of a larger batch, and
        // must be above zero whenever the list is non-empty.
        return list.mapIndexed { index, invoiceInfo ->
            val pair = tryUploadInvoiceAndStartAutoBookkeeping(invoiceInfo, barcode, verifyCode)
            val count = index + 1
            progressFlow.value = ProgressData(
                count * 100 / totalCount,
                "[$count/$totalCount] 正在取得發票分類與寫入記帳資料"
            )
            pair
        }
    }

    private suspend fun checkInvoiceNumIsExist(
        invoiceDao: InvoiceDao,
        invoiceNum: String
    ) = invoiceDao.getInvoiceByInvoiceNum(invoiceNum) != null

    /**
     * Validates the barcode and verify code with a header query whose start and end are both
     * today, returning the parsed response or the caught exception. It reads its own UUID through
     * Utils.fetchUUID rather than taking one from the caller, and sets progress to 0 before and
     * 100 after, whether the query succeeds or not.
     */
    private suspend fun checkVerifyCodeBySyncApi(
        context: Context,
        barcode: String,
        verifyCode: String
    ): Result<GovCInvHeaderResponseBody> {
        progressFlow.value = ProgressData(0, "核對驗證碼中...")
        val uuid = Utils.fetchUUID(context)
        val now = Calendar.getInstance()
        // a query limited to today is enough to validate the code
        val endDate = DateInterval.dateFormatForQuery.format(now.time)
        val startDate = DateInterval.dateFormatForQuery.format(now.time)
        val result = runCatching {
            GovCInvFetcher.fetchGovHeaderOrThrow(barcode, verifyCode, startDate, endDate, uuid)
        }
        progressFlow.value = ProgressData(100, "")
        return result
    }

    private fun generateEndCalendar(): Calendar = Calendar.getInstance()

    /**
     * Builds an entity from one header row; the fixed fields hold the same values for every
     * invoice from this API, and the upload and bookkept state are left for
     * insertOrUpdateInvoiceEntityInDb to merge with any stored row.
     */
    fun generateInvEntityByGovCInvHeaderApi(
        itemHeader: GovCInvHeaderResponseBody.Detail,
        barcode: String,
    ): InvoiceEntity = InvoiceEntity().apply {
        this.barcode = barcode
        this.carrierId = itemHeader.cardNo
        this.invoice = itemHeader.invNum
        this.invoiceType = 2
        this.totalAmount = itemHeader.amount.toDouble()
        this.invoiceTimestamp = itemHeader.fullTimeStampInSecond.toInt()
        this.randomNo = "0000"
        this.period = itemHeader.invPeriod
        this.sellerBan = itemHeader.sellerBan
        this.sellerName = itemHeader.sellerName
        this.sellerAddress = itemHeader.sellerAddress
        this.cardType = itemHeader.cardType
        this.donateMark = itemHeader.donateMark
        this.newFlag = 1
        // 0 makes tryUploadInvoiceAndStartAutoBookkeeping upload it, but a stored row already at 1
        // keeps 1 when merged, so a refetched invoice is not uploaded again.
        this.isUploadToMoney = 0
        // Set to 1 only when invStatus matches the exact status text; a later fetch cannot lower a
        // stored 1, because the merge keeps it.
        this.isVerifiedByGov = if (itemHeader.invStatus == "已確認") 1 else 0
    }

    // the government API returns ROC years, converted here to the western calendar
    fun generateInvoiceDateByHeaderBodyDetail(detail: GovCInvHeaderResponseBody.Detail): String {
        // Adds 1911 to the year field; month and day are zero-padded to two digits, so month 3
        // gives "03" and 12 stays "12".
        val year = detail.invDate.year + 1911
        val month =
            if (detail.invDate.month < 10) ("0" + detail.invDate.month) else detail.invDate.month.toString()
        val date =
            if (detail.invDate.date < 10) ("0" + detail.invDate.date) else detail.invDate.date.toString()
        return "$year/$month/$date"
    }

    /**
     * Item numbers that fail to parse become 0.0 instead of throwing; parentInvoice ties each item
     * to its invoice number, which insertOrUpdateAndSanitizeInvoiceItemsInDb filters on.
     */
    fun generateInvoiceItemEntityByResponseDetail(
        detail: GovCInvDetailResponseBody.Detail,
        invoiceNum: String
    ) = InvoiceItemEntity().apply {
        this.parentInvoice = invoiceNum
        this.name = detail.description
        this.amount = detail.amount.toDoubleOrNull() ?: 0.0
        this.rowIndex = detail.rowNum.toInt()
        this.unitPrice = detail.unitPrice.toDoubleOrNull() ?: 0.0
        this.quantity = detail.quantity.toDoubleOrNull() ?: 0.0
        this.isRemoved = 0
    }

    /**
     * Returns the later of two points: the 1st of the month seven months before now, or the saved
     * checkpoint. Only the day is changed, so the fallback keeps the current time of day. With no
     * barcode row the checkpoint is 0, which never beats the fallback, so a first sync covers the
     * full window; e.g. on the 20th of a month the start is the 1st of the month seven months
     * earlier.
     */
    private fun generateStartCalendar(prefLastSuccess: Int): Calendar {
        val AVAILABLE_MONTHS = 7
        var calendar = Calendar.getInstance()
        calendar.add(
            Calendar.MONTH, -AVAILABLE_MONTHS
        )
        calendar.set(
            Calendar.DAY_OF_MONTH, 1
        )

        if (prefLastSuccess > (calendar.timeInMillis/1000).toInt()) {
            //if has prefLastSuccess and not older than available date
            calendar = Calendar.getInstance().apply {
                // Long multiplication keeps the conversion from seconds to milliseconds from
                // overflowing Int.
                this.timeInMillis = prefLastSuccess * 1000L
            }
        }
        return calendar
    }

    /**
     * Makes the stored items of one invoice match the new list by rowIndex: matching rows are
     * updated under their stored _id and the rest are inserted with the generated id. E.g. stored
     * rows 1, 2, 3 and new rows 1, 2, 4 delete 3, update 1 and 2 and insert 4. Items in the list
     * with a different parentInvoice are ignored and not returned.
     */
    private suspend fun insertOrUpdateAndSanitizeInvoiceItemsInDb(
        invoiceItemDao: InvoiceItemDao,
        invoiceNum: String,
        invoiceItemEntities: List<InvoiceItemEntity>,
    ): List<InvoiceItemEntity> {
        val newInvItemListForCompare: List<InvoiceItemEntity> =
            invoiceItemEntities.filter { it.parentInvoice == invoiceNum }
        val invItemInDb = invoiceItemDao.getListInvoiceItemByInvoiceNumber(invoiceNum)
        // items stored in the db but no longer in the new list are removed
        invItemInDb.filterNot { invItem ->
            newInvItemListForCompare.any { it.rowIndex == invItem.rowIndex }
        }.forEach {
            invoiceItemDao.delete(it)
        }

        return newInvItemListForCompare.map {
            val filter = invItemInDb.find { invItemInDb -> invItemInDb.rowIndex == it.rowIndex }
            if (filter != null) {
                val newItem = it.copy(_id = filter._id)
                invoiceItemDao.update(newItem)
                newItem
            } else {
                val id = invoiceItemDao.insert(it)
                // Room returns the new row id as a Long; it is narrowed to Int for the entity's
                // _id.
                it.copy(_id = id.toInt())
            }
        }
    }

    /**
     * Upserts by invoice number. On an update the stored _id is kept, and the upload, gov-verified
     * and bookkept flags only move from 0 or false to 1 or true, never back; categories come from
     * the new entity only when it was uploaded, otherwise the stored ones stay. On an insert the
     * passed entity is returned without reading back a generated id.
     */
    private suspend fun insertOrUpdateInvoiceEntityInDb(
        invoiceDao: InvoiceDao,
        invoiceEntity: InvoiceEntity,
    ): InvoiceEntity {
        val entityInDb = invoiceDao.getInvoiceByInvoiceNum(invoiceEntity.invoice)
        return if (entityInDb != null) {
            val entity = invoiceEntity.copy(
                _id = entityInDb._id,
                categoryMain = if (invoiceEntity.isUploadToMoney == 1) invoiceEntity.categoryMain else entityInDb.categoryMain,
                categoryChild = if (invoiceEntity.isUploadToMoney == 1) invoiceEntity.categoryChild else entityInDb.categoryChild,
                isUploadToMoney = if (invoiceEntity.isUploadToMoney == 1) 1 else entityInDb.isUploadToMoney,
                isVerifiedByGov = if (invoiceEntity.isVerifiedByGov == 1) 1 else entityInDb.isVerifiedByGov,
                isBookkeptOrSkipped = invoiceEntity.isBookkeptOrSkipped || entityInDb.isBookkeptOrSkipped,
            )
            invoiceDao.update(entity)
            entity
        } else {
            invoiceDao.insert(invoiceEntity)
            invoiceEntity
        }
    }

    /**
     * Writes the invoice first, then syncs its items under the stored invoice number, and returns
     * a copy carrying the merged entity and the items with their database ids.
     */
    suspend fun insertOrUpdateInvoiceInfoInDb(
        invoiceDao: InvoiceDao,
        invoiceItemDao: InvoiceItemDao,
        invoiceInfo: InvoiceInfo,
    ): InvoiceInfo {
        val entity = insertOrUpdateInvoiceEntityInDb(invoiceDao, invoiceInfo.invoice)
        val itemEntities = insertOrUpdateAndSanitizeInvoiceItemsInDb(
            invoiceItemDao,
            entity.invoice,
            invoiceInfo.items
        )

        return invoiceInfo.copy(invoice = entity, items = itemEntities)
    }

    /**
     * Upserts one item looked up by parent invoice number and row index, keeping the stored _id on
     * an update.
     */
    private suspend fun insertOrUpdateInvoiceItemInDb(
        invoiceItemDao: InvoiceItemDao,
        invoiceItem: InvoiceItemEntity,
    ): InvoiceItemEntity {
        return invoiceItem.let { current ->
            val fromDb = invoiceItemDao.getInvoiceItemByInvoiceNumber(current.parentInvoice, current.rowIndex)
            if (fromDb != null) {
                val newItem = current.copy(_id = fromDb._id)
                invoiceItemDao.update(newItem)
                newItem
            } else {
                val id = invoiceItemDao.insert(current)
                current.copy(_id = id.toInt())
            }
        }
    }

    /**
     * Reads characters 0–3, 5–6 and 8–9 of startDate as year, month and day, so any
     * single-character separators work; a shorter or non-numeric string throws. Only the date
     * fields are set, so the result keeps the current time of day and the default time zone, and
     * is returned as epoch seconds converted to Int.
     */
    fun transDIStartToTimeInSecond(di: DateInterval): Int {
        val str = di.startDate
        val year = Integer.parseInt(str.substring(0, 4))
        val month = Integer.parseInt(str.substring(5, 7))
        val date = Integer.parseInt(str.substring(8, 10))
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, date)
        val returnInt = (c.timeInMillis / 1000).toInt()
        Log.e(TAG, "transDIStartToTimeInSecond: returnInt: $returnInt")
        return returnInt
    }

    /**
     * Builds the cold flow for one full sync: it computes date intervals from the saved checkpoint
     * to now, then for each interval in order fetches headers and details, upserts them, uploads
     * and bookkeeps each invoice and saves the checkpoint. All results are gathered into one list
     * and wrapped in Completed; any exception stops the remaining intervals and becomes a single
     * Error state.
     */
    fun createSyncInvoiceFlow(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int
    ): Flow<SyncInvoiceState> {
        // Emits once. The SyncInvoiceProgressData half of the pair is not read by the next step.
        val dateIntervalsFlow = flow<Pair<SyncInvoiceProgressData, List<DateInterval>>> {
            val prefLastSuccess =
                getLastSuccessIntervalStartDateTimeInSecond(context, barcode)
            Log.e(TAG, "fetchFlow: prefLastSuccess: $prefLastSuccess")
            val startCalendar = generateStartCalendar(prefLastSuccess)
            val endCalendar = generateEndCalendar()
            val dateIntervals = DateInterval.generateList(startCalendar, endCalendar, stepDay)
            emit(
                Pair(
                    SyncInvoiceProgressData(dateIntervals, 5, 95),
                    dateIntervals
                )
            )
        }.onStart { progressFlow.value = ProgressData(0, "開始同步發票") }
        // The chain below turns the list of per-interval flows into a flow of flows, runs them in
        // order, waits for all of them with toSingleListItem and flattens the per-interval lists
        // into one list of pairs.
        val invoiceJobFlow = dateIntervalsFlow
            .map { (_, dateIntervals) ->
                // one flow per interval: fetch headers and items, store them and try auto bookkeeping
                val appDatabase = AppDatabase.invoke(context)
                // Each interval becomes a cold flow, so nothing is fetched until flatMapConcat
                // collects it, and intervals run strictly one after another.
                dateIntervals.mapIndexed { index, interval ->
                    flow {
                        // Percent is index * 100 / size, so with 4 intervals the steps show 0, 25,
                        // 50 and 75; onCompletion sets the final 100.
                        progressFlow.value = ProgressData(
                            index * 100 / dateIntervals.size,
                            "取得 ${interval.startDate}~${interval.endDate} 發票資料"
                        )
                        val headerBody = GovCInvFetcher.fetchGovHeaderOrThrow(
                            barcode, verifyCode, interval.startDate, interval.endDate, uuid
                        )
                        // require throws IllegalArgumentException carrying the code, message and
                        // interval, which the catch below turns into an Error state.
                        require(headerBody.code == 200) {
                            "code: ${headerBody.code}, msg: ${headerBody.msg}, start: ${interval.startDate}, end: ${interval.endDate}"
                        }
                        // Headers are handled one at a time: a detail request per invoice, then
                        // the upsert, then the upload and bookkeeping, all before the next header.
                        // A null details list counts as empty.
                        val results = headerBody.details.orEmpty().map { header ->
                            val invoiceEntity = generateInvEntityByGovCInvHeaderApi(header, barcode)
                            val detailBody = GovCInvFetcher.fetchGovDetailOrThrow(barcode, verifyCode, header, uuid)
                            // The upload to the money server sends the items as jsonDetail.
                            invoiceEntity.json = Gson().toJson(detailBody)
                            invoiceEntity.jsonDetail = Gson().toJson(detailBody.details)
                            val itemEntities = detailBody.details.orEmpty().map {
                                generateInvoiceItemEntityByResponseDetail(it, invoiceEntity.invoice)
                            }
                            val invoiceInfo = insertOrUpdateInvoiceInfoInDb(
                                appDatabase.invoiceDao,
                                appDatabase.invoiceItemDao,
                                InvoiceInfo(invoiceEntity, itemEntities)
                            )
                            // Receives the merged entity, so an invoice already uploaded or
                            // bookkept in an earlier sync keeps those flags and is not uploaded or
                            // bookkept again.
                            tryUploadInvoiceAndStartAutoBookkeeping(invoiceInfo, barcode, verifyCode)
                        }
                        // The checkpoint is saved only after every header in the interval is
                        // stored. It holds the interval's start, so the next sync refetches this
                        // interval, and the upserts by invoice number and row index keep that from
                        // duplicating data. If any fetch throws or the header query answers a
                        // code other than 200, the checkpoint stays at the previous interval.
                        saveLastSuccessIntervalStartDateTimeSecond(
                            context,
                            barcode,
                            transDIStartToTimeInSecond(interval)
                        )
                        emit(results)
                    }
                }
            }
            .flatMapConcat { it.asFlow() }
            .flatMapConcat { it }
            .toSingleListItem()
            .map { it.flatten() }
            .onCompletion {
                // it is null only on normal completion; on an exception the last progress stays
                // for a second before being cleared.
                if (it == null) {
                    progressFlow.value = ProgressData(
                        100, "同步發票完成!")
                } else {
                    delay(1_000L)
                    progressFlow.value = null
                }
            }

        return invoiceJobFlow
            .map<List<Pair<InvoiceInfo, RecEntity?>>, SyncInvoiceState> { SyncInvoiceState.Completed(it) }
            .catch {
                // catch sits after onCompletion, so the progress handling above sees the exception
                // first; since Completed is only emitted once every interval is done, a failed
                // sync emits Error alone.
                Log.e(TAG, "createSyncInvoiceFlow transformError: $it")
                emit(SyncInvoiceState.Error(it))
            }
    }

    /**
     * Entry point that refuses to start while another sync is running, sets the fetching flag
     * itself and reports a failed or refused code check only through onVerifyCodeError. Results
     * are only logged, and the completion time and cleared flag are set when the pipeline ends,
     * even if the check failed and no sync ran.
     */
    @FlowPreview
    fun fetchFlow(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int,
        onVerifyCodeError: (() -> Unit)?
    ) {
        if (isFetchingInvoice()) {
            Log.e("SyncViewModel", "isFetchingInvoice: ${isFetchingInvoice()}")
            return
        } else {
            setFetchingInvoice(true)
        }
        val job = viewModelScope.launch {
            // Invoices still pending bookkeeping are rechecked before fetching. The toast appears
            // only when at least one record was created; a failed recheck still lets the sync run.
            runCatching { recheckAutoBookkeeping(barcode, verifyCode) }.getOrDefault(emptyList()).mapNotNull { it.second }
                .takeIf { it.isNotEmpty() }
                ?.size
                ?.let {
                    Toast.makeText(MyApplication.context, "成功新增發票記帳資料: ${it}筆", Toast.LENGTH_SHORT).show()
                }

            flow {
                // On a verify failure or a code other than 200 nothing is emitted, so the sync flow
                // never starts, but onCompletion still runs.
                checkVerifyCodeBySyncApi(context, barcode, verifyCode)
                    .onSuccess { if (it.code == 200) emit(it) else onVerifyCodeError?.invoke() }
                    .onFailure { onVerifyCodeError?.invoke() }
            }.flatMapConcat {
                createSyncInvoiceFlow(context, uuid, barcode, verifyCode, stepDay)
            }.onCompletion {
                lastSyncFinishedTime = ZonedDateTime.now()
                Log.e(TAG, "onCompletion: $lastSyncFinishedTime")
                setFetchingInvoice(false)
            }.collect {
                Log.e("InvSync", "finished: $it")
            }
        }
        MyApplication.instance.currentInvoiceSyncingJob = job
    }

    /**
     * Reads the checkpoint stored on the barcode's row, or 0 when there is no row for this
     * barcode.
     */
    suspend fun getLastSuccessIntervalStartDateTimeInSecond(
        context: Context,
        barcode: String
    ): Int {
        val barcodeDao =
            AppDatabase.invoke(
                context
            ).barcodeDao
        val barcodeEntity: BarcodeEntity? =
            barcodeDao.getEntityByBarcodeString(barcode)
        return barcodeEntity?.lastSuccessfulSyncTimestamp ?: 0
    }

    /**
     * Retries upload and bookkeeping for every invoice the DAO reports as pending, inside one Room
     * transaction, so if an exception escapes, such as a missing default category, the database
     * writes of the whole pass are rolled back and the exception reaches the caller. An empty list
     * never runs the lambda, so a size of 0 causes no division and progress goes straight to 100.
     */
    suspend fun recheckAutoBookkeeping(barcode: String, verifyCode: String): List<Pair<InvoiceInfo, RecEntity?>> {
        val appDatabase = AppDatabase.invoke(MyApplication.context)

        val invoiceInfoList = appDatabase.invoiceDao.queryAllPendingBookkeepingInvoices(0L)
            .map { InvoiceInfo(it.key, it.value) }

        progressFlow.value = ProgressData(0, "正在檢查資料完整性")
        val size = invoiceInfoList.size

        return appDatabase.withTransaction {
            invoiceInfoList.mapIndexed { index, invoiceInfo ->
                tryUploadInvoiceAndStartAutoBookkeeping(invoiceInfo, barcode, verifyCode).also {
                    progressFlow.value = ProgressData((index + 1) * 100 / size, "")
                }
            }
        }.let {
            progressFlow.value = ProgressData(100, "檢查資料完整性完成")
            it
        }
    }

    /**
     * Saves the checkpoint on the barcode's row; when there is no row for this barcode nothing is
     * saved, and generateStartCalendar keeps falling back to the seven-month window.
     */
    suspend fun saveLastSuccessIntervalStartDateTimeSecond(
        context: Context,
        barcode: String,
        startDateTimeInSecond: Int,
    ) {
        val dao =
            AppDatabase.invoke(
                context
            ).barcodeDao
        val barcodeEntity: BarcodeEntity? =
            dao.getEntityByBarcodeString(barcode)
        barcodeEntity?.let {
            it.lastSuccessfulSyncTimestamp = startDateTimeInSecond
            dao.update(it)
        }
    }

    /**
     * Uploads one invoice when needed, turns it into a bookkeeping record when the settings allow,
     * then marks it bookkept and upserts it. The fields are set on the passed entity object
     * itself, so the caller's InvoiceInfo sees them too; the returned pair holds the invoice and
     * the new record or null.
     */
    suspend fun tryUploadInvoiceAndStartAutoBookkeeping(
        invoiceInfo: InvoiceInfo,
        barcode: String,
        verifyCode: String,
        forceReupload: Boolean = false
    ): Pair<InvoiceInfo, RecEntity?> {
        val invoiceEntity = invoiceInfo.invoice
        val context = MyApplication.context
        val appDatabase = AppDatabase.invoke(context)
        val invoiceDao = appDatabase.invoiceDao
        val categoryDao = appDatabase.categoryDao

        // Both default category lookups run first and throw NoSuchElementException when missing,
        // before any upload or write; the record uses these defaults unless the server names
        // categories found locally.
        var categoryMain: Int = categoryDao.getCategoryFromSystem(
            14
        ) ?: throw NoSuchElementException("No default category found!")
        val childCategoryDao = appDatabase.childCategoryDao
        var categoryChild: Int = childCategoryDao.getCategoryFromSystem(
            196
        ) ?: throw NoSuchElementException("No default category found!")

        // upload, update invoice object
        if (forceReupload || invoiceEntity.isUploadToMoney == 0) {
            // A failed upload leaves isUploadToMoney at 0, so a later call uploads it again; only
            // onSuccess is handled.
            MoneyApiService.uploadCarrierInvoice(barcode, verifyCode, invoiceEntity)
                .onSuccess {
                    // A response without a rev1 object still marks the invoice uploaded and keeps
                    // the default categories; inside rev1, a missing mainCode or subCode makes
                    // getInt throw a JSONException that leaves this method.
                    val responseJSONObject = JSONObject(it.toString())
                    val rev1 = responseJSONObject.runCatching {
                        getJSONObject("rev1")
                    }.getOrNull()
                    rev1?.let {
                        val mainCode = rev1.getInt("mainCode")
                        val subCode = rev1.getInt("subCode")
                        // The entity stores the server codes whatever the lookups below find; the
                        // lookups only decide what the record uses.
                        invoiceEntity.categoryMain = mainCode
                        invoiceEntity.categoryChild = subCode
                        val mainFromSystem = categoryDao.getCategoryFromSystem(
                            mainCode
                        )
                        val childFromSystem = childCategoryDao.getCategoryFromSystem(
                            subCode
                        )
                        // the server categories are only used when both exist locally
                        if (mainFromSystem != null && childFromSystem != null) {
                            categoryMain = mainFromSystem
                            categoryChild = childFromSystem
                        }
                    }
                    invoiceEntity.isUploadToMoney = 1
                }
        }

        // auto bookkeeping
        val syncAccountId = Utils.getStringSet(
            context,
            "sync_account_id", ""
        ).toIntOrNull() ?: -1
        // Any exception while building or inserting the record is logged and yields null, so a
        // bookkeeping failure does not stop the sync. A record is made only when an account id and
        // start timestamp are set, the invoice is not yet bookkept or skipped and its timestamp is
        // not before the start; e.g. with a start of 1000, an invoice at 999 is skipped and one at
        // 1000 is recorded.
        val recEntity: RecEntity? = runCatching {
            val startSyncTimestamp = Utils.getStringSet(
                context,
                "app_sync_start_timestamp", ""
            ).toLongOrNull()

            if (syncAccountId == -1 || startSyncTimestamp == null || invoiceEntity.isBookkeptOrSkipped
                || invoiceEntity.invoiceTimestamp < startSyncTimestamp) {
                Log.e("AutoBookkeep", "Record wont be inserted.")
                null
            } else {
                val newRecEntity = ModelHelper.invoiceEntityToRecEntity(
                    context,
                    invoiceEntity,
                    categoryMain,
                    categoryChild,
                    syncAccountId
                )
                val recordId = appDatabase.recDao.insert(newRecEntity)
                newRecEntity.copy(_id = recordId.toInt()).also {
                    Log.e("AutoBookkeep", "Record inserted.")
                }
            }
        }.getOrElse {
            Log.e("AutoBookkeep", "Record failed to insert.", it)
            null
        }

        // Set whether a record was made, skipped or failed, so this method will not make a record
        // for this invoice on a later call; the upsert then stores it together with the upload
        // result and categories.
        invoiceEntity.isBookkeptOrSkipped = true
        insertOrUpdateInvoiceEntityInDb(invoiceDao, invoiceEntity)

        return Pair(invoiceInfo.copy(invoice = invoiceEntity), recEntity)
    }

    companion object {
        val TAG: String = GovCInvSyncViewModel::class.java.simpleName

        /**
         * Lives in the companion object, so one list is shared by every instance of this
         * ViewModel.
         */
        var errorList: MutableList<Throwable> = mutableListOf()
    }
}

/**
 * Collects the whole flow and emits it once as a single list.
 */
fun <T> Flow<T>.toSingleListItem(): Flow<List<T>> = flow { emit(toList()) }
