/*
 * Models the stages of entering, confirming and verifying a digit sequence as a closed set of
 * states, where only success carries a string result.
 */
package com.zentetec.moneykeeper.set_password

sealed class PasswordInputState {

    data class OnFirstInput(val input: List<Int>) : PasswordInputState() {

    }

    data class OnSecondInput(val input: List<Int>, val old: List<Int>) : PasswordInputState() {

    }

    data class OnDoubleCheckFailed(val old: List<Int>) : PasswordInputState() {

    }

    data class OnSuccess(val result: String) : PasswordInputState() {


    }

    data class OnVerifyInput(val input: List<Int>) : PasswordInputState() {

    }

    object OnVerifyFailed: PasswordInputState() {

    }

    object OnVerifySuccess: PasswordInputState() {

    }
}
