/*
 * Holds one code point as an Int, which UTF8Encoder reads and produces.
 */
package com.zentetec.moneykeeper.utils

@JvmInline
@ExperimentalUnsignedTypes
value class Unicode(val point: Int)
