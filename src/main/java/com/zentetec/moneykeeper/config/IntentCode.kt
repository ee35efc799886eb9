/*
 * Groups integer request and result codes with two string extra keys. Each code equals the number
 * in its name, so changing a value means renaming the constant too.
 */
package com.zentetec.moneykeeper.config

object IntentCode {

    const val REQUEST_CODE_1101 = 1101
    const val REQUEST_CODE_1102 = 1102
    const val REQUEST_CODE_1103 = 1103

    const val REQUEST_CODE_1108 = 1108
    const val REQUEST_CODE_1109 = 1109
    const val REQUEST_CODE_1110 = 1110

    const val REQUEST_CODE_3000 = 3000
    const val REQUEST_CODE_3001 = 3001

    /**
     * 0 equals Android's Activity.RESULT_CANCELED, and none of the negative codes below equals
     * RESULT_OK, which is -1.
     */
    const val RESULT_CODE_ZERO = 0
    const val RESULT_CODE_MINUS_1000 = -1000
    const val RESULT_CODE_MINUS_1001 = -1001
    const val RESULT_CODE_MINUS_1006 = -1006
    const val RESULT_CODE_MINUS_1007 = -1007
    const val RESULT_CODE_MINUS_1008 = -1008

    const val PROJECT_EXTRA_KEY = "project"
    const val SOURCE_EXTRA_KEY = "source"

}
