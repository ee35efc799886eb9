package com.zentetec.usecase.model.biometric

/**
 * The result of one biometric prompt.
 */
sealed class AuthenticationState {
    data class Error(val errorCode: Int, val message: CharSequence?) : AuthenticationState()
    object Failed : AuthenticationState()
    object Success : AuthenticationState()
}
