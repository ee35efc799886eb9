/*
 * Hands decoded barcode text from the ZXing capture flow to a caller-supplied callback instead of
 * the base class's result handling. Results are dropped when no callback is set or the decoded
 * text is empty.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ZXingCaptureManager extends CaptureManager {
    public QRCodeCallBack callBack;

    public interface QRCodeCallBack {
        void handle(String result);
    }

    public void setCallBack(QRCodeCallBack callBack) {
        this.callBack = callBack;
    }

    public ZXingCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    @Override
    public void returnResult(BarcodeResult rawResult) {
        // Without a callback set through setCallBack, each scan result is silently ignored.
        if (null == callBack) return;
        String result = rawResult.getText();
        // Empty decoded text never reaches the callback.
        if (result.length() > 0) {
            callBack.handle(result);
        }
    }
}
