package com.zentetec.moneykeeper.lib_java.barcode_reader;

import android.app.Activity;

/**
 * Finishes the activity when run (InactivityTimer schedules it after the timeout).
 */
public final class FinishListener implements Runnable {
    public final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void run() {
        activityToFinish.finish();
    }
}
