/*
 * Converts between UTF-8 byte arrays and arrays of Unicode code points, for sequences of one to
 * four bytes. decode walks the bytes with a shared mutable index that decodeNext reads and
 * advances, and picks the sequence length from the leading byte's high bits. encode picks the
 * length from the code point's range and writes the bytes to an in-memory stream.
 */
package com.zentetec.moneykeeper.utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Encodes code points to UTF-8 bytes and decodes UTF-8 bytes to code points.
 */
@ExperimentalUnsignedTypes
object UTF8Encoder {

    /**
     * Only leading bytes 0 to 127 give this value when shifted right by 7; bytes are
     * sign-extended, so 0x80 and above give -1.
     */
    const val zero = 0b0000_0000

    // XOR masks that cancel the sign extension and the UTF-8 marker bits of the combined bytes
    const val twoByteMask = 0xF80
    const val threeByteMask = -0x1E080 // 0xFFFE1F80
    const val fourByteMask = 0x381F80

    /**
     * Returns the sign-extended byte at idx and advances idx; running past the end means a
     * multi-byte sequence was cut off.
     */
    private fun decodeNext(idx: Ref.IntRef, bytes: ByteArray) = if (idx.element < bytes.size) {
        val int = bytes[idx.element].toInt()
        idx.element++

        int
    } else {
        throw IllegalArgumentException("The byte code interrupts in the middle of the encoding bytes.")
    }

    fun decode(bytes: ByteArray): Array<Unicode> {
        val codes = ArrayList<Unicode>()
        val idx = Ref.IntRef()

        while (idx.element < bytes.size) {
            val byteCode = decodeNext(idx, bytes)

            when {
                byteCode shr 7 == zero -> codes.add(Unicode(byteCode))
                // Example: 0xC3 0xA9 are read as 0xFFFFFFC3 and 0xFFFFFFA9; the shift gives
                // 0xFFFFF0C0 and the mask makes 0xFFFFFF40, then the XOR with the second byte
                // cancels the high ones and leaves 0xE9.
                byteCode shr 5 and 0b111 == 0b110 -> codes.add(Unicode(((byteCode shl 6) xor twoByteMask) xor decodeNext(idx, bytes)))
                // Kotlin evaluates the decodeNext calls left to right, so the bytes are combined
                // in their stored order.
                byteCode shr 4 and 0b1111 == 0b1110 -> codes.add(
                    Unicode(
                        (byteCode shl 12) xor threeByteMask
                        xor (decodeNext(idx, bytes) shl 6)
                        xor decodeNext(idx, bytes)
                    )
                )

                byteCode shr 3 and 0b11111 == 0b11110 -> codes.add(
                    Unicode(
                        (byteCode shl 18) xor fourByteMask
                        xor (decodeNext(idx, bytes) shl 12)
                        xor (decodeNext(idx, bytes) shl 6)
                        xor decodeNext(idx, bytes)
                    )
                )

                else -> throw IllegalArgumentException("Unexpected leading byte at ${idx.element}: $byteCode")
            }
        }

        return codes.toTypedArray()
    }

    @Throws(IOException::class)
    fun encode(unicodes: Array<Unicode>): ByteArray {
        val outputStream = ByteArrayOutputStream()
        unicodes.forEach {
            val point = it.point

            if (point < 0x80) { // 0 <= point <= 127
                outputStream.write(byteArrayOf(point.toByte()))
            } else if (point < 0x800) { // 128 <= point <= 2047
                // Example: 0xE9 gives 0xC0 or 3 = 0xC3, then 0x80 or 0x29 = 0xA9.
                outputStream.write(
                    byteArrayOf(
                        (0xC0 or (point shr 6)).toByte(),
                        (0x80 or (point and 0x3F)).toByte()
                    )
                )
            } else if (point < 0x10000) { // 2048 <= point <= 65535
                outputStream.write(
                    byteArrayOf(
                        (0xE0 or (point shr 12)).toByte(),
                        (0x80 or ((point shr 6) and 0x3F)).toByte(),
                        (0x80 or (point and 0x3F)).toByte()
                    )
                )
            } else { // 65536 <= point
                outputStream.write(
                    byteArrayOf(
                        (0xF0 or (point shr 18)).toByte(),
                        (0x80 or ((point shr 12) and 0x3F)).toByte(),
                        (0x80 or ((point shr 6) and 0x3F)).toByte(),
                        (0x80 or (point and 0x3F)).toByte()
                    )
                )
            }
        }

        return outputStream.toByteArray()
    }
}
