/*
 * Static string helpers for hashing and signing. byte2hex renders bytes as uppercase hex, and md5
 * returns a lowercase hex digest. toHMACSHA1 delegates to the hand-written HMACSHA1 and
 * Base64-encodes the bytes. toHMACSHA256 uses the platform Mac and Base64-encodes the result.
 * toSHA1 computes HMAC-SHA1 through Mac but only prints the Base64 text. Strings are turned into
 * bytes with the platform default charset throughout.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper.encoder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptHelper {
    /**
     * A null array yields an empty string. Each byte becomes two uppercase digits, e.g. -1 gives
     * "FF" and 10 gives "0A".
     */
    public static String byte2hex(byte[] b) {
        StringBuilder sbDes = new StringBuilder();
        String tmp = "";
        for (int n = 0; null != b && n < b.length ; n++) {
            // 整数转成十六进制表示
            tmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
            // Single-digit values are left-padded so every byte takes exactly two characters.
            if (tmp.length() == 1) {
                sbDes.append("0");
            }
            sbDes.append(tmp);
        }
        return sbDes.toString().toUpperCase();
    }

    public static String md5(String str) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(str)) return "";

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes());
            byte[] resultByteArray = messageDigest.digest();
            String resultString = "";
            for (byte b : resultByteArray) {
                String tmp = Integer.toHexString(b & 0xff);
                // Same two-digit padding as byte2hex, but the result stays lowercase.
                resultString += (tmp.length() == 1 ? "0" + tmp : tmp);
            }
            return resultString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Result is the Base64 form of the 20-byte HMAC-SHA1 from the HMACSHA1 class.
     */
    public static String toHMACSHA1(String encryptText, String encryptKey) {
        byte[] rawHmac = HMACSHA1.getHmacSHA1(encryptText, encryptKey);
        BASE64Encoder encoder = new BASE64Encoder();
        String base64SHA1 = encoder.encode(rawHmac);
        return base64SHA1;
    }

    @Nullable
    public static String toHMACSHA256(String encryptText, String encryptKey) {
        try {
            SecretKeySpec signKey = new SecretKeySpec(encryptKey.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signKey);
            byte[] rawHmac = mac.doFinal(encryptText.getBytes());
            BASE64Encoder encoder = new BASE64Encoder();
            String base64SHA256 = encoder.encode(rawHmac);
            return base64SHA256;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Produces no return value; the Base64 HMAC-SHA1 is only written to standard output.
     */
    public static void toSHA1(String encryptText, String encryptKey) {
        String HMAC_SHA1 = "HmacSHA1";
        byte[] rawHmac = null;
        try {
            Mac mac = Mac.getInstance(HMAC_SHA1);
            SecretKeySpec secret = new SecretKeySpec(encryptKey.getBytes(), HMAC_SHA1);
            mac.init(secret);
            rawHmac = mac.doFinal(encryptText.getBytes());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
        }
        BASE64Encoder encoder = new BASE64Encoder();
        String standaFrom = encoder.encode(rawHmac);
        System.out.println("standard = " + standaFrom);
    }
}
