/*
 * Tracks whether winning numbers are available for invoice periods and runs prize draws, exposing
 * results as LiveData. initListPrizeApiAlreadyObject checks the given period and the three before
 * it against both the normal-prize fetcher and the four cloud-prize requests, then posts the
 * results as a list. checkPrizeNumberStatus reads that list, together with the period's draw date
 * and expiry limit, to post Already, Yet or Expired. The draw methods match the caller's invoices
 * against the published numbers and save the winners through the DAO. They then post the winner
 * list and a flow-end flag, which resetDrawFlowFlag clears before the next run.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Response

class InvoicePrizeViewModel : ViewModel() {

    companion object{
        val TAG: String = InvoicePrizeViewModel::class.java.simpleName

        @JvmStatic fun createDefault() = InvoicePrizeViewModel()
    }

    /**
     * Pairs a period with a flag that is true only when both the normal check and every cloud
     * check returned HTTP 200 for that period.
     */
    class PrizeNumberApiAlready(
        val invoicePeriod: InvoicePeriod,
        val isAllPrizeNumberApiAlready: Boolean
    ) {
        /**
         * Copied from invoicePeriod when the object is built; checkPrizeNumberApiAlready matches
         * on this value before it compares periods.
         */
        val year = invoicePeriod.year
    }

    /**
     * Expired means the current time is past prizeExpiredLimit. Yet means the draw date is still
     * ahead or the numbers are not ready. Already means neither of those applies.
     */
    enum class PrizeNumberStatus {
        Already, Yet, Expired
    }

    private val _periodPrizeNumberStatus = MutableLiveData<PrizeNumberStatus>()
    val periodPrizeNumberStatus: LiveData<PrizeNumberStatus> = _periodPrizeNumberStatus
    private val _listPrizeNumberApiAlready = MutableLiveData<List<PrizeNumberApiAlready>>()
    val listPrizeNumberApiAlready: LiveData<List<PrizeNumberApiAlready>> =
        _listPrizeNumberApiAlready

    private val _normalDrawFlowEnd = MutableLiveData<Boolean>()
    val isNormalDrawFlowEnd: LiveData<Boolean> = _normalDrawFlowEnd
    private val _cloudDrawFlowEnd = MutableLiveData<Boolean>()
    val isCloudDrawFlowEnd: LiveData<Boolean> = _cloudDrawFlowEnd

    private val _normalPrizeWinList = MutableLiveData<List<InvoiceEntity>>()
    val normalPrizeWinList: LiveData<List<InvoiceEntity>> = _normalPrizeWinList
    private val _cloudPrizeWinList = MutableLiveData<List<InvoiceEntity>>()
    val cloudPrizeWinList: LiveData<List<InvoiceEntity>> = _cloudPrizeWinList


    /**
     * Builds one request for each cloud prize tier (500, 800, 2k, 1M) and sends them one at a
     * time, suspending until each response arrives. The result is true only if every response has
     * code 200.
     */
    private suspend fun checkCloudPrizeNumberApiAlready(invoicePeriod: InvoicePeriod): Boolean {
        val client = OkHttpClient().newBuilder().build()
        val list = listOf(
            CloudInvoicePrize(
                invoicePeriod.apiDbFormatPeriod,
                InvoiceEntity.CloudPrizeEnum.P_500
            ),
            CloudInvoicePrize(
                invoicePeriod.apiDbFormatPeriod,
                InvoiceEntity.CloudPrizeEnum.P_800
            ),
            CloudInvoicePrize(invoicePeriod.apiDbFormatPeriod, InvoiceEntity.CloudPrizeEnum.P_2k),
            CloudInvoicePrize(
                invoicePeriod.apiDbFormatPeriod,
                InvoiceEntity.CloudPrizeEnum.P_1M
            ),
        ).map {
            return@map it.buildCloudInvoiceRequest()
        }

        val listResponse: MutableList<Response> = mutableListOf()

        for (item in list) {
            val call = client.newCall(item)
            // Bridges OkHttp's callback to a coroutine: the call is enqueued, and the same
            // callback is registered for cancellation so it is notified if the coroutine is
            // cancelled while waiting.
            val response = suspendCancellableCoroutine<Response> { cancellableContinuation ->
                val continuationCallback = ContinuationCallback(call, cancellableContinuation)
                call.enqueue(continuationCallback)
                cancellableContinuation.invokeOnCancellation(continuationCallback)
            }
            listResponse.add(response)
        }

        val successCount = listResponse.count { it.code == 200 }

        // The size check stops an empty response list from counting as ready, since 0 successes
        // equals 0 responses.
        return successCount == listResponse.size && listResponse.size != 0
    }

    private suspend fun checkNormalPrizeNumberApiAlready(invoicePeriod: InvoicePeriod): Boolean {
        val response = InvoiceNormalPrizeFetcher.fetchNormalPrize(invoicePeriod)

        // A null response counts the same as a non-200 response.
        return response != null && response.code == 200
    }

    private suspend fun generatePrizeApiAlready(ip: InvoicePeriod):PrizeNumberApiAlready{
        // 要這樣寫，因為重複使用同一個 InvoicePeriod 物件，在設定時會有 bug
        val invoiceTempPeriod = InvoicePeriod(ip.year, ip.month)

        // Any exception from either check becomes false, so one failing source marks the period
        // not ready without stopping the other check.
        val normalCheck = runCatching {
            checkNormalPrizeNumberApiAlready(invoiceTempPeriod)
        }.getOrDefault(false)
        val cloudCheck = runCatching {
            checkCloudPrizeNumberApiAlready(invoiceTempPeriod)
        }.getOrDefault(false)

        return PrizeNumberApiAlready(
            invoiceTempPeriod,
            normalCheck && cloudCheck
        )
    }

    /**
     * Returns the flag of the first entry with the same year and period. It returns false when the
     * list is empty or has no match, so a missing entry reads as not ready.
     */
    fun checkPrizeNumberApiAlready(
        list: List<PrizeNumberApiAlready>,
        ip: InvoicePeriod
    ):
            Boolean {
        list.forEach {

            if (ip.year != it.year) {
                return@forEach
            }

            if (ip.period == it.invoicePeriod.period)
                return it.isAllPrizeNumberApiAlready
        }

        return false
    }

    /**
     * The fetcher passes prize lines to the lambda. Every invoice whose number is contained in a
     * line is collected. An invoice found in several lines is added once per line. The mutex makes
     * each addition to the shared list happen one at a time.
     */
    suspend fun drawCloudPrize(
        context: Context,
        invoiceEntityList: List<InvoiceEntity>,
        cloudInvoicePrize: CloudInvoicePrize
    ): List<InvoiceEntity> {
        val mutex = Mutex()

        val cloudWinInvoiceList: MutableList<InvoiceEntity> = mutableListOf()

        val thisContext = context.applicationContext

        InvoiceCloudPrizeFetcher.getOrFetchCloudInvoicePrizeByLine(
            thisContext,
            cloudInvoicePrize
        ) { invoicePrizeLine ->
            invoiceEntityList.forEach { invoiceEntity ->
                if (invoicePrizeLine.contains(invoiceEntity.invoice)) {
                    mutex.withLock {
                        cloudWinInvoiceList.add(invoiceEntity)
                    }
                }
            }
        }

        return cloudWinInvoiceList
    }

    /**
     * Draws the four cloud tiers in order. Each winner gets the tier's index stored in
     * cloudPrizeType and is saved through the DAO. An exception stops the remaining tiers, but
     * winners already saved stay saved and are still posted.
     */
    suspend fun drawCloudPrizeByPeriod(
        invoiceEntityList: List<InvoiceEntity>,
        invoicePeriod: InvoicePeriod,
        context: Context,
        dao: InvoiceDao
    ) {
        val winList = mutableListOf<InvoiceEntity>()

        runCatching {
            mutableListOf(
                CloudInvoicePrize(
                    invoicePeriod,
                    InvoiceEntity.CloudPrizeEnum.P_500
                ),
                CloudInvoicePrize(
                    invoicePeriod,
                    InvoiceEntity.CloudPrizeEnum.P_800
                ),
                CloudInvoicePrize(
                    invoicePeriod,
                    InvoiceEntity.CloudPrizeEnum.P_2k
                ),
                CloudInvoicePrize(
                    invoicePeriod,
                    InvoiceEntity.CloudPrizeEnum.P_1M
                ),
            ).forEach { cloudInvoicePrize ->

                val tempTitleName = when (cloudInvoicePrize.cloudPrizeType) {
                    InvoiceEntity.CloudPrizeEnum.P_500 -> {
                        "500"
                    }

                    InvoiceEntity.CloudPrizeEnum.P_800 -> {
                        "800"
                    }

                    InvoiceEntity.CloudPrizeEnum.P_2k -> {
                        "2k"
                    }

                    InvoiceEntity.CloudPrizeEnum.P_1M -> {
                        "1M"
                    }

                    else -> {
                        "0"
                    }
                }

                val winTempList =
                    drawCloudPrize(context, invoiceEntityList, cloudInvoicePrize)

                Log.e(TAG, "drawCloudPrizeByPeriod: ${tempTitleName}獎")

                winTempList.forEach { invoiceEntity ->
                    Log.e(TAG, "drawCloudPrizeByPeriod: 中獎發票: ${invoiceEntity.invoice}")
                    invoiceEntity.cloudPrizeType = invoiceEntity.getIndexByCloudPrizeEnum(
                        cloudInvoicePrize.cloudPrizeType
                    )
                    dao.update(invoiceEntity)
                    winList.add(invoiceEntity)
                }

                Log.e(TAG, "drawCloudPrizeByPeriod: 中獎發票 數量: ${winTempList.count()}")
            }
        }.onFailure { t -> Log.e(TAG, "drawCloudPrizeByPeriod: onError " + t) }

        // These posts run after runCatching, so even after a failure, observers of
        // isCloudDrawFlowEnd get a true flag. The winner list, possibly empty, is posted before
        // the flag.
        _cloudPrizeWinList.postValue(winList)
        _cloudDrawFlowEnd.postValue(true)
    }

    /**
     * A null fetch result throws IllegalArgumentException, which drawNormalPrizeByPeriod catches.
     * Every entity the drawer's flow emits is returned, including entries without a prize type.
     */
    suspend fun drawNormalPrize(
        invoiceEntityList: List<InvoiceEntity>,
        invoicePeriod: InvoicePeriod
    ): List<InvoiceEntity> {
        val tempWinList = mutableListOf<InvoiceEntity>()

        val response = InvoiceNormalPrizeFetcher.fetchNormalPrize(invoicePeriod)
        if (response == null) {
            Log.e(
                TAG,
                "drawNormalPrize: response body is empty"
            )
            throw IllegalArgumentException()
        }


        val drawer = NormalPrizeDrawer()

        val flow =
            drawer.drawNormalPrizeFlow(response, invoiceEntityList)

        flow.collect { invoiceEntity ->
            tempWinList.add(invoiceEntity)
        }

        return tempWinList
    }

    suspend fun drawNormalPrizeByPeriod(
        invoiceEntityList: List<InvoiceEntity>,
        invoicePeriod: InvoicePeriod,
        dao: InvoiceDao
    ) {
        val tempWinList = mutableListOf<InvoiceEntity>()
        runCatching {
            drawNormalPrize(invoiceEntityList, invoicePeriod).forEach {
                // Only entries that have a prize type set are saved and reported. The rest of the
                // flow's output is ignored.
                if (it.normalPrizeType != null) {
                    dao.update(it)
                    tempWinList.add(it)
                }
            }
        }.onFailure { t -> Log.e(TAG, "drawNormalPrizeByPeriod: onError-throwable: " + t) }

        // Like the cloud path, this posts the list and then the end flag whether or not the draw
        // failed.
        _normalPrizeWinList.postValue(tempWinList)
        _normalDrawFlowEnd.postValue(true)
    }

    /**
     * Sets both end flags back to false so that a true left over from an earlier draw is not read
     * as the end of the next one.
     */
    fun resetDrawFlowFlag() {
        _normalDrawFlowEnd.postValue(false)
        _cloudDrawFlowEnd.postValue(false)
    }

    /**
     * Reads the readiness list's current value. If called before initListPrizeApiAlreadyObject has
     * posted its result, the list is empty and a drawn period reports Yet.
     */
    fun checkPrizeNumberStatus(ip: InvoicePeriod) {
        viewModelScope.launch {
            val list = listPrizeNumberApiAlready.value ?: listOf()
            val check = checkPrizeNumberApiAlready(list, ip)
            val nowCalender = Calendar.getInstance()

            // Expiry is checked first, then the draw date, then readiness. For example, a period
            // past its draw date but before its expiry, with no matching list entry, reports Yet.
            if (nowCalender.timeInMillis > ip.prizeExpiredLimit.timeInMillis) {
                _periodPrizeNumberStatus.postValue(PrizeNumberStatus.Expired)
            } else if (ip.drawDate.timeInMillis > nowCalender.timeInMillis) {
                _periodPrizeNumberStatus.postValue(PrizeNumberStatus.Yet)
            } else if (check) {
                _periodPrizeNumberStatus.postValue(PrizeNumberStatus.Already)
            } else {
                _periodPrizeNumberStatus.postValue(PrizeNumberStatus.Yet)
            }
        }
    }

    /**
     * Checks the given period and the three before it, one after another, producing four entries.
     * The coroutine calls toPreviousPeriod on the caller's ip object, so once it finishes, that
     * object points three periods earlier.
     */
    fun initListPrizeApiAlreadyObject(ip: InvoicePeriod) {
        viewModelScope.launch {
            val list = mutableListOf<PrizeNumberApiAlready>()

            Log.e(TAG, "initListPrizeApiAlreadyObject: xxx: ")

            list.add(generatePrizeApiAlready(ip))
            ip.toPreviousPeriod()
            list.add(generatePrizeApiAlready(ip))
            ip.toPreviousPeriod()
            list.add(generatePrizeApiAlready(ip))
            ip.toPreviousPeriod()
            list.add(generatePrizeApiAlready(ip))

            _listPrizeNumberApiAlready.postValue(list)
        }
    }

}
