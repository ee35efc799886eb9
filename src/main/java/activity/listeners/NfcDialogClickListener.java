/*
 * Sends each dialog button or item click, with the dialog and the "which" index Android supplies,
 * on to NFCBaseActivity.ignoreDialog.
 */
package activity.listeners;

import android.content.DialogInterface;

import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.NFCBaseActivity;

public final class NfcDialogClickListener implements DialogInterface.OnClickListener {
    public NfcDialogClickListener() {
    }

    /**
     * Takes an int it never uses and behaves the same as the no-argument constructor.
     */
    public NfcDialogClickListener(int i) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        NFCBaseActivity.ignoreDialog(dialogInterface, i);
    }
}
