/*
 * Holds an editable phone number text and sends a phone number to the money server for
 * registration. registerPhoneNumber stores the call's Result in a private state flow, which
 * checkPhoneResponse exposes as LiveData.
 */
package com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.MoneyApiService

import kotlin.Result

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RegisterBarcodeStep1ViewModel : ViewModel() {

    companion object {
        val TAG: String = RegisterBarcodeStep1ViewModel::class.java.simpleName
    }

    val phoneNumberText: MutableLiveData<String?> = MutableLiveData<String?>()


    private val checkPhoneResultFlow: MutableStateFlow<Result<JsonObject>?> = MutableStateFlow(null)
    /**
     * filterNotNull drops the starting null, so observers receive nothing until the first
     * response; a StateFlow does not re-emit a Result equal to the current one.
     */
    val checkPhoneResponse: LiveData<Result<JsonObject>> = checkPhoneResultFlow.filterNotNull().asLiveData()

    fun registerPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            // Launched in viewModelScope, so the call is cancelled if the ViewModel is cleared
            // first.
            checkPhoneResultFlow.value = MoneyApiService.registerPhoneNumber(phoneNumber)
        }
    }


}
