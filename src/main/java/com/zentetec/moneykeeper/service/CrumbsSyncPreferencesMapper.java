package com.zentetec.moneykeeper.service;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The valueMapper of CrumbsSyncService's messagingTokenFlow: reads the stored messaging token, a
 * blank one as null. The argument must be a SharedPreferences instance.
 */
public final class CrumbsSyncPreferencesMapper implements Function1 {
    public CrumbsSyncPreferencesMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        String token = ((SharedPreferences) obj).getString("firebase_cloud_message_token", null);
        return token == null || StringsKt.isBlank(token) ? null : token;
    }

    // The argument is not used.
    public CrumbsSyncPreferencesMapper(int variant) {
    }
}
