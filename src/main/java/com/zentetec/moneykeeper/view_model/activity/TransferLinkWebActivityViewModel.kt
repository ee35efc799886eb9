/*
 * Loads the carrier barcode from the database and publishes it through barcodeData. fetchBarcode
 * suspends, so callers need a coroutine; postValue lets it finish off the main thread.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.helper.MemberHelper

class TransferLinkWebActivityViewModel: ViewModel() {

    companion object {
        val TAG = TransferLinkWebActivityViewModel::class.java.simpleName

    }

    val barcodeData = MutableLiveData<String>()

    suspend fun fetchBarcode(context: Context) {
        val barcodeResult = MemberHelper.getBarcodeInDatabase(context)
        barcodeData.postValue(barcodeResult)
    }

}
