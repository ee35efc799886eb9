/*
 * Lists the three login kinds the app tells apart: FACEBOOK, GOOGLE and NORMAL.
 */
package com.zentetec.moneykeeper.model

enum class LoginType {
    FACEBOOK, GOOGLE, NORMAL
}
