/*
 * Sends every click to MonthCalendarActivity.onEmptyClick with the clicked view; the int
 * constructor ignores its argument.
 */
package com.zentetec.moneykeeper;

import android.view.View;

public final class MonthCalendarClickListener implements View.OnClickListener {
    public MonthCalendarClickListener() {}

    @Override
    public final void onClick(View view) {
        MonthCalendarActivity.onEmptyClick(view);
    }

    public MonthCalendarClickListener(int i) {}
}
