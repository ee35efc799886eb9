/*
 * Builds an ML Kit barcode scanner client that reads only QR codes; as a Function0, it can be
 * passed wherever a no-argument scanner factory is expected.
 */
package com.zentetec.moneykeeper.view.activity

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

internal object BarcodeScannerFactory : Function0<BarcodeScanner> {
    override fun invoke(): BarcodeScanner {
        val options = BarcodeScannerOptions.Builder()
            // 256 = Barcode.FORMAT_QR_CODE
            .setBarcodeFormats(256)
            .build()
        return BarcodeScanning.getClient(options)
    }
}
