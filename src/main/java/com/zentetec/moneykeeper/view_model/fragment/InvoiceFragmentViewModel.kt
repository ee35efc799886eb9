package com.zentetec.moneykeeper.view_model.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The invoice tab's period and its invoices, shared by the tab and the invoice list sheet.
 */
class InvoiceFragmentViewModel : ViewModel() {
    companion object {
        val TAG: String = InvoiceFragmentViewModel::class.java.simpleName
    }

    /** The period shown, today's until [updateInvoicePeriodData] sets another. */
    var invoicePeriod: InvoicePeriod = InvoicePeriod(Calendar.getInstance())
        private set

    private val mutableInvoicePeriod = MutableLiveData<InvoicePeriod>()
    val invoicePeriodLiveData: LiveData<InvoicePeriod> = mutableInvoicePeriod

    private val mutableInvoiceList = MutableLiveData<List<InvoiceEntity>>()
    val invoiceEntityList: LiveData<List<InvoiceEntity>> = mutableInvoiceList

    /** Whether the screen is brightened to show the barcode. */
    private var lightUp = false

    fun setLightUp(isLightUp: Boolean) {
        lightUp = isLightUp
    }

    fun updateInvoicePeriodData(invoicePeriod: InvoicePeriod) {
        this.invoicePeriod = invoicePeriod
        mutableInvoicePeriod.value = invoicePeriod
        fetchInvoiceList()
    }

    /**
     * Reads the shown period's invoices again. Without a bound barcode only paper invoices are
     * listed; with one, winning invoices come first, each group newest first, and invoices of
     * other barcodes are left out.
     */
    fun fetchInvoiceList() {
        val period = invoicePeriod.apiDbFormatPeriod
        viewModelScope.launch {
            val context = MyApplication.context
            val invoiceDao = AppDatabase.invoke(context).invoiceDao
            val barcode = MemberHelper.getBarcodeInDatabase(context)
            mutableInvoiceList.value = if (barcode.isBlank()) {
                invoiceDao.getPaperInvoiceListByPeriodSortByDate(period)
            } else {
                (invoiceDao.getWinListByPeriodSortByDate(period) + invoiceDao.getNotWinListByPeriodSortByDate(period))
                    .filter { it.barcode == null || it.barcode == barcode }
            }
        }
    }
}
