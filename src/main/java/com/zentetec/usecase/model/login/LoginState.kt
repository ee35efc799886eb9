package com.zentetec.usecase.model.login

/**
 * The outcome of a third-party sign-in, as the sign-in use cases emit it.
 */
sealed class LoginState {
    data class Success(
        val name: String?,
        val email: String?,
        val authToken: String?,
        val providerId: String?,
        val profilePicUrl: String?,
        val appId: String?,
    ) : LoginState()

    data class Error(val throwable: Throwable) : LoginState()

    object Cancel : LoginState()
}
