package com.zentetec.moneykeeper.set_password

/**
 * What the password screen is opened for. It is passed as the ordinal in the "passwordSetupType"
 * extra, so the order of the constants is part of that contract.
 */
enum class PasswordSetupType {
    CREATE, MODIFY, REMOVE, VERIFY
}
