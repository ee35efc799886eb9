package com.zentetec.moneykeeper.service;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Reads the messaging token through CrumbsSyncService. The argument must be a SharedPreferences
 * instance.
 */
public final class CrumbsSyncPreferencesMapper implements Function1 {
    public CrumbsSyncPreferencesMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CrumbsSyncService.readMessagingToken((SharedPreferences) obj);
    }

    // The argument is not used.
    public CrumbsSyncPreferencesMapper(int variant) {
    }
}
