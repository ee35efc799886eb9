/*
 * Passes each long click on a view to InputWebActivity.blockLongClick and returns its boolean,
 * which Android reads as whether the long click was consumed.
 */
package activity.listeners;

import android.view.View;

import com.zentetec.moneykeeper.lib_java.invoice_lib.view.activity.InputWebActivity;

public final class InputWebLongClickListener implements View.OnLongClickListener {
    public InputWebLongClickListener() {
    }

    /**
     * The int argument is ignored, so both constructors build identical stateless listeners.
     */
    public InputWebLongClickListener(int i) {
    }

    @Override
    public boolean onLongClick(View view) {
        return InputWebActivity.blockLongClick(view);
    }
}
