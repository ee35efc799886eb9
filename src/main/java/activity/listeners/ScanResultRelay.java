/*
 * Handles scan results by handing each string unchanged to ScanActivity.discard, not to
 * discardValue as the sibling handler does.
 */
package activity.listeners;

import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ScanHelper;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.ScanActivity;

public final class ScanResultRelay implements ScanHelper.ScanResultHandler {
    public ScanResultRelay() {
    }

    public ScanResultRelay(int i) {
    }

    @Override
    public void handleScanResult(String result) {
        ScanActivity.discard(result);
    }
}
