/*
 * Derives an AES key from a password and converts between UTF-8 text and uppercase hex ciphertext.
 * encrypt turns text into bytes, encryptInternal runs the cipher with a key from createKey, and
 * byteToHex renders the result. decrypt reverses this with hexToByte, decryptInternal and a UTF-8
 * decode. Each call builds a fresh key and Cipher, so no state is shared between calls.
 */
package com.zentetec.moneykeeper.helper

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AESHelper {

    val TAG: String = AESHelper::class.java.simpleName

    /**
     * The password is right-padded with '0' characters, or cut, to exactly 32 characters before
     * UTF-8 encoding. For example "abc" becomes "abc" followed by 29 zeros, which is 32 bytes for
     * an ASCII password. A null password pads to 32 zeros.
     */
    private fun createKey(password: String?): SecretKeySpec {
        val p = password ?: ""
        val sb = StringBuffer(32)

        sb.append(p)

        while (sb.length < 32) {
            sb.append("0")
        }

        if (sb.length > 32) {
            sb.setLength(32)
        }

        var k: ByteArray? = null

        try {
            k = sb.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return SecretKeySpec(k, "AES")
    }

    //string to byte
    private fun hexToByte(inputString: String?): ByteArray {
        // Input shorter than two characters yields an empty array, and an odd-length string drops
        // its last character. For example "0aff" gives the bytes 0x0A and 0xFF.
        if (inputString == null || inputString.length < 2) {
            return ByteArray(0)
        }

        val lowerString = inputString.lowercase(Locale.getDefault())
        val l = lowerString.length / 2
        val result = ByteArray(l)

        for (i in 0 until l) {
            val tmp = lowerString.substring(2 * i, 2 * i + 2)
            result[i] = (Integer.parseInt(tmp, 16) and 0xFF).toByte()
        }

        return result
    }

    //byte to string
    fun byteToHex(b: ByteArray?): String {
        val hs = StringBuffer(2 * b!!.size)
        var stmp: String

        for (n in b.indices) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "ff". Single-digit
            // values get a leading '0', so 10 becomes "0a".
            stmp = Integer.toHexString(b[n].toInt() and 0xFF)
            if (stmp.length == 1) {
                hs.append('0')
            }
            hs.append(stmp)
        }

        return hs.toString().uppercase(Locale.getDefault())
    }

    fun decrypt(password: String, content: String?): String? {
        // Null or empty input returns "" without decrypting, while a cipher failure returns null.
        if (content.isNullOrEmpty()) {
            return ""
        }

        var keyByteArray: ByteArray? = null
        try {
            keyByteArray = hexToByte(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val result = decryptInternal(keyByteArray, password) ?: return null

        var s: String? = null
        try {
            s = String(result, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return s
    }

    fun decryptInternal(content: ByteArray?, password: String): ByteArray? {
        try {
            val key = createKey(password)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)

            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun encrypt(password: String, content: String): String {
        var contentData: ByteArray? = null
        try {
            contentData = content.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return byteToHex(encryptInternal(contentData, password))
    }

    fun encryptInternal(content: ByteArray?, password: String): ByteArray? {
        try {
            val key = createKey(password)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)

            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    const val SECRET_KEY = "YOUR_SECRET_KEY"
}
