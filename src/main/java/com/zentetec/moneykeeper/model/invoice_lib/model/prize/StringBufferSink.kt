/*
 * Collects written bytes as UTF-8 text in a StringBuffer. flush and close do nothing, so the
 * buffer stays readable after closing.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A sink that appends everything written to it to a [StringBuffer]. */
class StringBufferSink @JvmOverloads constructor(private val stringBuffer: StringBuffer = StringBuffer()) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Reads and removes exactly byteCount bytes from source.
        val data = source.readByteString(byteCount)
        stringBuffer.append(data.utf8())
    }

    override fun flush() {}

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}

    fun getStringBuffer() = stringBuffer
}
