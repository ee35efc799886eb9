/*
 * Acts as a ScanHelper.ScanResultHandler that passes each scan result string unchanged to
 * ScanActivity.discardValue.
 */
package activity.listeners;

import com.zentetec.moneykeeper.lib_java.invoice_lib.helper.ScanHelper;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.ScanActivity;

public final class ScanResultForwarder implements ScanHelper.ScanResultHandler {
    public ScanResultForwarder() {
    }

    /**
     * The int argument is unused; every instance is stateless and interchangeable.
     */
    public ScanResultForwarder(int i) {
    }

    @Override
    public void handleScanResult(String result) {
        ScanActivity.discardValue(result);
    }
}
