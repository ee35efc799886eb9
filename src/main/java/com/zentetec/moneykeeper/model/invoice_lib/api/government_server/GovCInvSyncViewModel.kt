package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import com.zentetec.moneykeeper.model.invoice_lib.model.ProgressData
import com.zentetec.moneykeeper.model.invoice_lib.model.SyncInvoiceState
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GovCInvSyncViewModel() : ViewModel() {

    companion object{
        /**
         * Shared by every instance for the life of the process; this class only appends to it.
         */
        var errorList: MutableList<Throwable> = mutableListOf()

        /**
         * Backed by Compose state, so UI that reads lastSyncFinishedTime recomposes when it is
         * set.
         */
        private var _lastSyncFinishedTime = mutableStateOf<ZonedDateTime?>(null)
        var lastSyncFinishedTime : ZonedDateTime?
            set(value) {_lastSyncFinishedTime.value = value}
            get() = _lastSyncFinishedTime.value
    }

    var lastSyncAttemptTime : ZonedDateTime? = null
        private set

    /**
     * The string must parse as a zoned ISO date-time or parse throws. When refreshTime is false
     * the string is ignored and the attempt time is cleared.
     */
    fun setLastSyncAttemptTime(string: String, refreshTime: Boolean){
        lastSyncAttemptTime = if(refreshTime) ZonedDateTime.parse(string) else null
    }

    private var _isFetchingInvoice = mutableStateOf(false)
    fun setFetchingInvoice(value: Boolean){
        _isFetchingInvoice.value =value
    }
    fun isFetchingInvoice():Boolean{
        return _isFetchingInvoice.value
    }

    val progressFlow = MutableStateFlow<ProgressData?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun startSyncInvoice(
        context: Context,
        uuid: String,
        barcode: String,
        verifyCode: String,
        stepDay: Int,
        onVerifyCodeError: () -> Unit,
    ) {
        viewModelScope.launch {
            flow<Unit> {
                // A failed check call is not treated as a verify-code error: Unit is emitted and
                // the sync flow still runs.
                val codeObject = checkVerifyCodeBySyncApi(context, barcode, verifyCode)
                    .map { GovApiRespondCodeObject(it.code) }
                    .getOrElse {
                        emit(Unit)
                        return@flow
                    }
                if (codeObject.enum == GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond919) {
                    // Main.immediate runs the callback on the main thread without a redispatch
                    // when it is already there.
                    withContext(Dispatchers.Main.immediate) {
                        onVerifyCodeError()
                    }
                    // On the JVM this is the same class as the coroutine CancellationException, so
                    // the launch ends quietly. Only the flow is cut short; createSyncInvoiceFlow
                    // never runs and onCompletion still fires.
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
                }
                emit(Unit)
            }
                .flatMapConcat { createSyncInvoiceFlow(context, uuid, barcode, verifyCode, stepDay) }
                .onCompletion {
                    setFetchingInvoice(false)
                    lastSyncAttemptTime = ZonedDateTime.now()
                }
                .collect { state ->
                    when (state) {
                        is SyncInvoiceState.Completed -> {
                            Toast.makeText(
                                MyApplication.context,
                                "發票同步完成",
                                Toast.LENGTH_SHORT
                            ).show()
                            // This delay suspends the collector, so later states wait until it has
                            // passed.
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
    }

    suspend fun tryUploadInvoiceAndStartAutoBookkeeping(
        invoice: InvoiceInfo,
        barcode: String,
        verifyCode: String,
        showErrorMessage: Boolean = true,
    ): Pair<InvoiceInfo, RecEntity> {

        val context = MyApplication.context
        val uploadResult = getInvoiceItem(context, barcode, verifyCode, invoice)
        val res = uploadResult.map { GovApiRespondCodeObject(it.code) }
        val bookkeepingRec = invoice.generateBookkeepingRec().also { rec ->
            rec.tagMetaData.add(0, TagMetaData(TagMetaType.InvoiceSyncData,UUID.randomUUID().toString()))
        }
        if (res.isFailure) {
            // With showErrorMessage false only the toasts are skipped, and the return value is the
            // same.
            if (showErrorMessage) {
                context.runOnMainThread {
                    Toast.makeText(
                        context,
                        "無法上傳發票品項，發生連線錯誤",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            val obj = res.getOrThrow()
            // Per-item failures are kept even when the overall code is 200.
            errorList.addAll(uploadResult.failureItemList)
            when (obj.enum) {
                GovApiRespondCodeObject.GovApiRespondCodeEnum.UnSupportException -> {
                    if (showErrorMessage) {
                        context.runOnMainThread {
                            Toast.makeText(
                                context,
                                "無法上傳發票 ${invoice.getDisplayText()}，未在支援列表",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond200 -> {
                    //everything ok
                }
                else -> Unit
            }
        }
        // The bookkeeping record is written whatever the upload result, including a connection
        // failure or an unsupported invoice.
        addInvoiceItem(bookkeepingRec, invoice)

        return Pair(invoice, bookkeepingRec)
    }

    // Uploads each invoice in order and reports progress against totalCount
    suspend fun uploadAllInvoices(
        list: List<InvoiceInfo>,
        barcode: String,
        verifyCode: String,
        totalCount: Int,
    ): List<Pair<InvoiceInfo, RecEntity>> {
        // Invoices are uploaded one at a time in list order. Progress is published after each
        // upload completes.
        return list.mapIndexed { index, invoiceInfo ->
            val pair = tryUploadInvoiceAndStartAutoBookkeeping(invoiceInfo, barcode, verifyCode)
            val count = index + 1
            progressFlow.value = ProgressData(
                count / totalCount,
                "[$count/$totalCount] 正在取得發票分類與寫入記帳資料"
            )
            pair
        }
    }

    val verifyCodeErrorFlow = MutableStateFlow(0)

}
