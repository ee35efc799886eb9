/*
 * Reinterprets a string by encoding it to bytes in one charset and decoding those bytes in
 * another; the Big5 variants return null when that charset is unavailable.
 */
package com.zentetec.moneykeeper.helper

import java.nio.charset.Charset

private fun String.decodeByBig5(): String? {
  return runCatching {
    Charset.forName("Big5")
  }
    .mapCatching { charset ->
      String(toByteArray(charset), Charsets.UTF_8)
    }
    .getOrNull()
}

private fun String.decodeByUtf8(): String {
  // ISO-8859-1 turns each char into one byte, and those bytes are then read as UTF-8.
  return String(toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
}

/**
 * 將原為UTF-8轉換成bytes，再轉成Big5
 */
private fun String.restoreFromUtf8EncodedToBig5(): String? {
  return runCatching {
    Charset.forName("Big5")
  }
    .mapCatching { charset ->
      String(toByteArray(Charsets.ISO_8859_1), charset)
    }
    .getOrNull()
}
