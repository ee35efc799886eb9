package com.zentetec.moneykeeper.helper

import java.nio.charset.Charset

/**
 * Returns null when the device has no Big5 charset, because runCatching absorbs the forName
 * failure.
 */
private fun String.decodeByBig5(): String? {
  return runCatching {
    Charset.forName("Big5")
  }
    .mapCatching { charset ->
      String(toByteArray(charset), Charsets.b)
    }
    .getOrNull()
}

private fun String.decodeByUtf8(): String {
  return String(toByteArray(Charsets.g), Charsets.b)
}

/**
 * 將原為UTF-8轉換成bytes，再轉成Big5
 */
private fun String.restoreFromUtf8EncodedToBig5(): String? {
  return runCatching {
    Charset.forName("Big5")
  }
    .mapCatching { charset ->
      String(toByteArray(Charsets.g), charset)
    }
    .getOrNull()
}
