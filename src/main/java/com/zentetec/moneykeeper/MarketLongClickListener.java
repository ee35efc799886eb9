/*
 * Long-click listener whose answer, consumed or not, is whatever MarketActivity.consumeLongClick
 * returns for the pressed view.
 */
package com.zentetec.moneykeeper;

import android.view.View;

public final class MarketLongClickListener implements View.OnLongClickListener {
    public MarketLongClickListener() {}

    @Override
    public final boolean onLongClick(View view) {
        return MarketActivity.consumeLongClick(view);
    }

    public MarketLongClickListener(int i) {}
}
