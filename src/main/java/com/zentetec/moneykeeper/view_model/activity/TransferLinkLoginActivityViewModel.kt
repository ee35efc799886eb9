/*
 * Checks a carrier's verification code by sending a one-day invoice header query to the government
 * API and publishing the response code. checkVerifyCodeBySyncApi reads the UUID and stored verify
 * code on the calling thread, then, in viewModelScope, reads the barcode from the database,
 * queries with today as both start and end date, and posts the wrapped code to
 * checkVerifyCodeRespCodeObj. phoneNumber is read-only; barcodeData and inputVerifyCode are public
 * mutable holders the screen writes to.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovCInvFetcher
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.launch

class TransferLinkLoginActivityViewModel: ViewModel() {

    companion object {
        val TAG: String = TransferLinkLoginActivityViewModel::class.java.simpleName

    }

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber : LiveData<String>
        get() = _phoneNumber
    val barcodeData = MutableLiveData<String>()
    val inputVerifyCode = MutableLiveData<String>()

    //已驗證的結果
    private val _checkVerifyCodeRespCodeObj = MutableLiveData<GovApiRespondCodeObject>()
    val checkVerifyCodeRespCodeObj : LiveData<GovApiRespondCodeObject>
        get() = _checkVerifyCodeRespCodeObj



    fun updatePhoneNumberData(phone: String) {
        // postValue can be called off the main thread; if several posts arrive before the main
        // thread runs, only the last value is delivered.
        _phoneNumber.postValue(phone)
    }


    fun checkVerifyCodeBySyncApi(context: Context) {
        val uuid = Utils.fetchUUID(context)
        val verifyCodeInPref = MemberHelper.getVerifyCode(context)
        // The coroutine is cancelled when the view model is cleared, so no code is posted after
        // the screen is gone.
        viewModelScope.launch {
            val carrierBarcode = MemberHelper.getBarcodeInDatabase(context)
            val date = Calendar.getInstance()
            val startDateStr = DateInterval.dateFormatForQuery.format(date.time)
            // Both dates come from the same instant, so the query covers only the current day.
            val endDateStr = DateInterval.dateFormatForQuery.format(date.time)

            val respondObj = GovCInvFetcher.fetchGovHeader(
                carrierBarcode,
                verifyCodeInPref,
                startDateStr,
                endDateStr,
                uuid)
            // Only the response code is kept; the rest of the response is discarded.
            val codeObj = GovApiRespondCodeObject(respondObj.code)
            _checkVerifyCodeRespCodeObj.postValue(codeObj)
        }
    }




}
