package com.zentetec.moneykeeper.lib_java.invoice_lib.helper.encoder;

import android.util.Base64;

/**
 * Standard Base64 text of a byte array, without line breaks.
 */
public class BASE64Encoder {
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
