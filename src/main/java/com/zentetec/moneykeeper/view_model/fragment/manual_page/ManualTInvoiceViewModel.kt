/*
 * Backs a screen for entering a paper invoice by hand. The screen writes the public
 * MutableLiveData fields and picks a date through updateSelectCalendarByYMD. saveInvoice then
 * builds an InvoiceEntity from those values, the chosen day and the given InvoicePeriod. If the
 * invoice number is new, it inserts the entity and posts a SaveResponse for the screen to observe.
 * The date and text fields should be set before saveInvoice runs, or their unset values are used.
 */
package com.zentetec.moneykeeper.view_model.fragment.manual_page

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.helper.InvoiceRawCombiner
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod

import java.util.Calendar

import kotlinx.coroutines.launch

class ManualTInvoiceViewModel : ViewModel(){
    companion object{
        val TAG: String = ManualTInvoiceViewModel::class.java.simpleName
    }
    /**
     * Outcomes that saveInvoice posts to saveInvoiceResponseData.
     */
    enum class SaveResponse{
        SuccessAdd,
        Duplicate,
        InValidFormat
    }
    private val selectCalendarData:MutableLiveData<Calendar> = MutableLiveData()
    val selectCalendar: LiveData<Calendar> = selectCalendarData
    private val invoiceDateData:MutableLiveData<String> = MutableLiveData()
    val invoiceDate: LiveData<String> = invoiceDateData
    private val periodDescriptionData:MutableLiveData<String> = MutableLiveData()
    val periodDescription: LiveData<String> = periodDescriptionData

    /**
     * These are written directly by the screen, and generateInvoiceEntity reads their current
     * value when saving.
     */
    val invoiceLetterData:MutableLiveData<String> = MutableLiveData()
    val invoiceDigitData:MutableLiveData<String> = MutableLiveData()
    val invoiceNumberData : MutableLiveData<String> = MutableLiveData()

    val invoiceAmountData:MutableLiveData<String> = MutableLiveData()
    val invoiceNoteData:MutableLiveData<String> = MutableLiveData()
    val saveInvoiceResponseData = MutableLiveData<SaveResponse>()

    /**
     * True when the dao returns a non-null row for this invoice number.
     */
    private suspend fun checkInvoiceNumIsExist(dao : InvoiceDao, invNum :String):Boolean{
        val q = dao.getInvoiceByInvoiceNum(invNum)
        return (q != null)
    }

    /**
     * Signals failure by returning a bare InvoiceEntity() rather than null, which saveInvoice then
     * rejects through its validity checks.
     */
    private fun generateInvoiceEntity(invoicePeriod:InvoicePeriod):InvoiceEntity{
        val invoiceNumber = invoiceNumberData.value.toString()
        // Only the length is checked here. An unset value becomes the text "null" (4 characters)
        // and fails, while e.g. "AB12345678" passes on to isValidInvoiceNum in saveInvoice.
        val isValidInvoiceNum = if(invoiceNumber.isBlank()||invoiceNumber.length!=10){false}else{true}

        if(!isValidInvoiceNum){
            return InvoiceEntity()
        }

        val period = invoicePeriod.apiDbFormatPeriod //"11005"
        val amountString = invoiceAmountData.value.toString() //"180"
        // Only blank text maps to 0. Non-numeric text such as "18.5" returns a bare InvoiceEntity,
        // which saveInvoice then reports as InValidFormat.
        val amount = if(amountString.isBlank())0 else (amountString.toIntOrNull() ?: return InvoiceEntity())
        val noteString = invoiceNoteData.value.toString()

        Log.e(TAG, "insertInvoice: note: $noteString")
        // Without a picked day, the current moment is used both in the raw string and as
        // invoiceTimestamp.
        val calendar = selectCalendar.value ?: Calendar.getInstance()

        // Fixed masked values passed to combineRawString. randomNo is also stored on the entity.
        val sellerBan = "********"
        val randomNo = "****"
        val raw = InvoiceRawCombiner.combineRawString(invoiceNumber,randomNo,amount,sellerBan,calendar)
        Log.e(TAG, "generateInvoiceEntity: rawString: $raw", )

        // a complete raw string has at least 76 characters
        if(raw.length<76){
            // TODO : 回傳要調整
            return InvoiceEntity()
        }
        val entity = InvoiceEntity()
        entity.invoice = invoiceNumber
        entity.invoiceType = 0
        entity.totalAmount = amount.toDouble()
        // Epoch seconds of the date the raw string was built with: the picked day, or now when no
        // date has been picked.
        entity.invoiceTimestamp = (calendar.timeInMillis/1000).toInt()
        // Save time in epoch seconds, separate from the invoice date above.
        entity.scannedTimestamp = ((System.currentTimeMillis())/1000).toInt()
        entity.randomNo = randomNo
        entity.period = period
        entity.rawString = raw

        return entity
    }

    /**
     * Zero-pads month and day but not the year, e.g. (2021, 3, 7) gives "2021-03-07". The month is
     * used as given, with no 0-based adjustment.
     */
    fun getPaperInvoiceDate(year:Int,month : Int,day:Int):String{
        val invoiceYearPeriod = "$year"
        val invoiceMonthPeriod = if(month<10){
            "0$month"
        } else {
            "$month"
        }
        val invoiceDayPeriod = if(day<10){
            "0$day"
        } else {
            "$day"
        }
        return "$invoiceYearPeriod-$invoiceMonthPeriod-$invoiceDayPeriod"
    }



    /**
     * Returns true when the number already exists, leaving the stored row untouched. Otherwise it
     * inserts and returns false.
     */
    suspend fun insertOrUpdateInvoiceEntityInDb(
        context: Context,
        invoiceEntity: InvoiceEntity):Boolean {
        val dao = AppDatabase.invoke(context).invoiceDao
        val exist = checkInvoiceNumIsExist(dao,invoiceEntity.invoice)
        if(exist){
            return true
        }

        dao.insert(invoiceEntity)
        return exist
    }

    /**
     * The month goes straight into Calendar.MONTH, which is 0-based, so 0 means January. The time
     * is cleared to midnight.
     */
    fun updateSelectCalendarByYMD(year:Int,month:Int,day:Int){
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR,year)
            set(Calendar.MONTH,month)
            set(Calendar.DAY_OF_MONTH,day)
            set(Calendar.HOUR_OF_DAY,0)
            set(Calendar.MINUTE,0)
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)
        }
        // postValue applies the value later on the main thread, so a save started in the same
        // main-thread pass may still read the previous date.
        selectCalendarData.postValue(calendar)
    }

    /**
     * Runs in viewModelScope. The number and raw-string checks are repeated here because a failed
     * build yields an empty entity.
     */
    fun saveInvoice(context:Context,invoicePeriod: InvoicePeriod) {
        viewModelScope.launch {
            val invEntity = generateInvoiceEntity(invoicePeriod)
            val isValidInvoiceNum = invEntity.isValidInvoiceNum(invEntity.invoice)
            // A null rawString counts as length 0 and is rejected.
            val isValidRawString = (invEntity.rawString?.length?:0)>=76
            if(!isValidInvoiceNum || !isValidRawString){
                saveInvoiceResponseData.postValue(SaveResponse.InValidFormat)
                return@launch
            }
            val exist = insertOrUpdateInvoiceEntityInDb(context,invEntity)
            if(exist){
                saveInvoiceResponseData.postValue(SaveResponse.Duplicate)
            } else {
                saveInvoiceResponseData.postValue(SaveResponse.SuccessAdd)
            }

        }
    }

    /**
     * The caller formats the text, e.g. with getPaperInvoiceDate.
     */
    fun updateInvoiceDateData(date:String){
        invoiceDateData.postValue(date)
    }
    fun updatePeriodDescriptionData(description:String){
        periodDescriptionData.postValue(description)
    }

}
