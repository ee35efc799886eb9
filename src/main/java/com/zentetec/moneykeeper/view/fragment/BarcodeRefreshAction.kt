/*
 * Pushes a barcode entity's string into the fragment's barcode text and image, then calls
 * MemberHelper.showMemberHelperValue with the fragment's context.
 */
package com.zentetec.moneykeeper.view.fragment

import com.zentetec.moneykeeper.database.invoice.BarcodeEntity
import com.zentetec.moneykeeper.helper.MemberHelper

class BarcodeRefreshAction(
    private val entity: BarcodeEntity?,
    private val fragment: InvoiceFragment
) {
    suspend fun run() {
        // A null entity gives a null string, and both fragment updates still run with that null.
        val barcodeString = entity?.barcodeString
        fragment.updateBarcodeString(barcodeString)
        fragment.updateBarcodeImage(barcodeString)
        MemberHelper.showMemberHelperValue(fragment.requireContext())
    }
}
