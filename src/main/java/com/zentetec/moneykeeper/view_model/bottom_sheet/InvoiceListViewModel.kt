/*
 * Loads one period's invoices from the app database into LiveData and builds a heading for that
 * period. fetchInvoiceList reads the stored member barcode and picks a query path from it. Both
 * paths run in viewModelScope and post into mutableInvoiceList, which is exposed read-only as
 * invoiceEntityList. invoicePeriod must be assigned before periodString is read.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod.Period.*

import kotlinx.coroutines.launch

@Deprecated(
    "Use InvoiceFragmentViewModel instead.",
    ReplaceWith("com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel")
)
class InvoiceListViewModel : ViewModel() {
    companion object {
        val TAG: String = InvoiceListViewModel::class.java.simpleName
    }

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so
     * periodString depends on the caller setting it first.
     */
    lateinit var invoicePeriod: InvoicePeriod

    /** 期別標題後綴 (例: 1-2月消費明細) */
    private val detailLabel = "月消費明細"

    /**
     * Only this class writes the list; observers see it through the LiveData view below.
     */
    private val mutableInvoiceList = MutableLiveData<List<InvoiceEntity>>()
    val invoiceEntityList: LiveData<List<InvoiceEntity>> = mutableInvoiceList

    /**
     * A blank stored barcode loads only the paper-invoice query; otherwise winning and non-winning
     * lists are merged for that barcode.
     */
    fun fetchInvoiceList(context: Context, period: String) {
        viewModelScope.launch {
            val invoiceDao = AppDatabase.invoke(context).invoiceDao
            val barcodeInDatabase = MemberHelper.getBarcodeInDatabase(context)
            if (barcodeInDatabase.isBlank()) {
                fetchPrintedInvoiceListByPeriod(invoiceDao, period)
            } else {
                fetchInvoiceEntityListByBarcodeAndPeriod(invoiceDao, barcodeInDatabase, period)
            }
        }
    }

    fun fetchPrintedInvoiceListByPeriod(invoiceDao: InvoiceDao, periodString: String) {
        viewModelScope.launch {
            val printedInvoiceList =
                invoiceDao.getPaperInvoiceListByPeriodSortByDate(periodString)
            // postValue works from any thread, but if several posts land before the main thread
            // runs, observers may get only the latest.
            mutableInvoiceList.postValue(printedInvoiceList)
        }
    }

    private fun fetchInvoiceEntityListByBarcodeAndPeriod(
        invoiceDao: InvoiceDao,
        barcode: String,
        period: String,
    ) {
        viewModelScope.launch {
            // Rows with a null barcode are kept along with matching ones; with barcode "A", rows
            // "A" and null stay and "B" is dropped.
            val reward = invoiceDao.getWinListByPeriodSortByDate(period).filter {
                it.barcode == null || it.barcode == barcode
            }
            val notReward = invoiceDao.getNotWinListByPeriodSortByDate(period).filter {
                it.barcode == null || it.barcode == barcode
            }
            // Winning invoices come first, then non-winning ones, each keeping the DAO's date
            // order.
            val invoiceList = mutableListOf<InvoiceEntity>()
            invoiceList.addAll(reward)
            invoiceList.addAll(notReward)
            mutableInvoiceList.postValue(invoiceList)
        }
    }

    /**
     * ex. 1-2月消費明細
     */
    val periodString: String
        get() = when (invoicePeriod.period) {
            P1_2 -> "1-2$detailLabel"
            P3_4 -> "3-4$detailLabel"
            P5_6 -> "5-6$detailLabel"
            P7_8 -> "7-8$detailLabel"
            P9_10 -> "9-10$detailLabel"
            P11_12 -> "11-12$detailLabel"
        }
}
