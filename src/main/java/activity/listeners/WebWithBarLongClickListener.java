/*
 * Sends long clicks to WebWithBarActivity.consumeClick and returns its answer, where true tells
 * Android the long click is consumed.
 */
package activity.listeners;

import android.view.View;

import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.WebWithBarActivity;

public final class WebWithBarLongClickListener implements View.OnLongClickListener {
    public WebWithBarLongClickListener() {
    }

    /**
     * The int argument is ignored.
     */
    public WebWithBarLongClickListener(int i) {
    }

    @Override
    public boolean onLongClick(View view) {
        return WebWithBarActivity.consumeClick(view);
    }
}
