/*
 * Hashes a byte array to its 20-byte SHA-1 digest, rethrowing the checked lookup failure unchecked
 * so callers need no try block.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper.encoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The 20-byte SHA-1 digest of a byte array.
 */
public class SHA1 {
    public byte[] getDigestOfBytes(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
