/*
 * Passes the fragment's context to Utils.copyBarcodeStringToClipBoard; requireContext throws if
 * the fragment is not attached.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.utils.Utils

class BarcodeCopyAction(private val fragment: InvoiceFragment) {
    suspend fun run() {
        Utils.copyBarcodeStringToClipBoard(fragment.requireContext())
    }
}
