/*
 * Validates whole strings against fixed patterns. Each check uses Regex.matches, so the entire
 * input must fit the pattern, not just a substring of it.
 */
package com.zentetec.moneykeeper.utils

object RegularExpressionUtils {
    val TAG: String = this::class.java.simpleName

    fun checkEmailString(checkString: String): Boolean {
        // Only lowercase letters, digits, dot, underscore and hyphen are allowed, and neither side
        // of the @ may start with a dot.
        return Regex("^[0-9a-z_-][.0-9a-z_-]*@[0-9a-z_-][.0-9a-z_-]*\$").matches(checkString)
    }
    fun checkPhoneNumber(checkString: String): Boolean {
        return Regex("(09)+[0-9]{8}").matches(checkString)
    }
    fun checkIdentifyLicenseCardNumber(checkString: String): Boolean {
        return Regex("[A-Za-z][0-9]{9}").matches(checkString)
    }
    fun checkInvoiceNumber(checkString: String): Boolean {
        return Regex("[A-Za-z]{2}[0-9]{8}").matches(checkString)
    }
    fun checkInvoiceRandomNumber(checkString: String): Boolean {
        return Regex("[0-9]{4}").matches(checkString)
    }
}
