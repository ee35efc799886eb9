package com.zentetec.moneykeeper.helper

import com.zentetec.moneykeeper.model.User

/**
 * Outcome of a Facebook or Google sign-in: the user's data, a required field the provider did not
 * give, or any other failure.
 */
interface OnAuthCompleteListener {
    fun onDataComplete(user: User)

    fun onDataMissingRequiredField(ex: MissingFieldsException)

    fun onAuthErrorOccurred(ex: Throwable)

    sealed class MissingFieldsException(message: String) : Exception(message) {
        class Email : MissingFieldsException("email is missing")

        class Other(message: String) : MissingFieldsException(message)
    }
}
