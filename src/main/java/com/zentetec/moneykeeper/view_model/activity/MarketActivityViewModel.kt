/*
 * Holds only a log tag; this view model keeps no state or logic.
 */
package com.zentetec.moneykeeper.view_model.activity

import androidx.lifecycle.ViewModel

class MarketActivityViewModel: ViewModel() {
    companion object {
        val TAG: String = MarketActivityViewModel::class.java.simpleName
    }
}
