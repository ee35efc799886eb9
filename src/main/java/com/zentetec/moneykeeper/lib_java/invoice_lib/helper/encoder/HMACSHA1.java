/*
 * Computes HMAC-SHA1 by hand on top of the SHA1 digest class, using a 64-byte block. The key is
 * reduced to a 64-byte block with trailing zero bytes, hashed first if longer than 64 characters.
 * The block is XORed with 0x36 and 0x5c to form the inner and outer pads. The result is SHA1(opad
 * + SHA1(ipad + data)), 20 raw bytes.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper.encoder;

public class HMACSHA1 {
    // 调用hmac-sha1算法
    public static byte[] getHmacSHA1(String data, String key) {
        byte[] ipad = new byte[64];
        byte[] opad = new byte[64];
        byte[] keyb = new byte[64];
        byte[] key_sha1;
        int keyLength;
        SHA1 sha1 = new SHA1();

        keyLength = key.length();
        // A key longer than one 64-byte block is replaced by its SHA-1 digest.
        if (key.length() > 64) {
            key_sha1 = sha1.getDigestOfBytes(key.getBytes());
            keyLength = key_sha1.length;
            //really keyLength equals 20
            for(int n = 0; n < keyLength; n++) keyb[n] = key_sha1[n];
        } else {
            byte[] keys = key.getBytes();
            for (int n = 0; n < keys.length; n++) keyb[n] = keys[n];
        }
        for(int n = keyLength; n < 64; n++) keyb[n] = 0;
        // Derives the inner pad (key XOR 0x36) and outer pad (key XOR 0x5c) byte by byte over the
        // full block.
        for(int n = 0 ; n < 64; n++){
            ipad[n] = (byte)(keyb[n] ^ 0x36);
            opad[n] = (byte)(keyb[n] ^ 0x5c);
        }
        byte[] string = data.getBytes();
        byte[] tmp = join(ipad, string);
        byte[] result = sha1.getDigestOfBytes(tmp);
        return sha1.getDigestOfBytes(join(opad, result));
    }

    // 将b1、b2进行合并
    private static byte[] join(byte[] b1, byte[] b2) {
        byte[] b3 = new byte[b1.length + b2.length];
        for (int i = 0; i < b1.length; i++) {
            b3[i] = b1[i];
        }
        for (int i = 0; i < b2.length; i++) {
            b3[b1.length + i] = b2[i];
        }
        return b3;
    }
}
