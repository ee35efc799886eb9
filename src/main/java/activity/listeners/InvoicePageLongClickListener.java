/*
 * Turns a view's long click into a call to InvoicePageActivity.blockLongClick and hands its
 * boolean result back to Android.
 */
package activity.listeners;

import android.view.View;

import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.InvoicePageActivity;

public final class InvoicePageLongClickListener implements View.OnLongClickListener {
    public InvoicePageLongClickListener() {
    }

    public InvoicePageLongClickListener(int i) {
    }

    @Override
    public boolean onLongClick(View v) {
        // A true result marks the long click as consumed; false lets the view's default long-click
        // handling go ahead.
        return InvoicePageActivity.blockLongClick(v);
    }
}
