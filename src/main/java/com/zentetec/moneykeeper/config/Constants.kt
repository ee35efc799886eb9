/*
 * Holds two compile-time constants: a flag set to false and a zero default.
 */
package com.zentetec.moneykeeper.config

object Constants {
    const val FLAG_ENABLED = false
    const val DEFAULT_VALUE = 0
}
