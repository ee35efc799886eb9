/*
 * Long-click listener that does nothing but return true, so every long click counts as consumed.
 */
package com.zentetec.moneykeeper;

import android.view.View;

public final class AlwaysTrueLongClickListener implements View.OnLongClickListener {
    public AlwaysTrueLongClickListener() {}

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }

    public AlwaysTrueLongClickListener(int i) {}
}
