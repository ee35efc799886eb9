/*
 * Wraps the Google Sign-In client and publishes each result as a LoginState on a flow that keeps
 * only the newest value. The client is configured once to request the email and an ID token for
 * serverClientId. signIn launches its intent under REQUEST_CODE_SIGN_IN, and the host activity
 * must pass results to onActivityResult. That method turns the returned account into Success,
 * Cancel or Error and then signs the client out.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.zentetec.usecase.model.login.LoginState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class GoogleSignInUseCase(
    context: Context,
    private val serverClientId: String
) {

    companion object {
        /**
         * Request code shared by signIn and onActivityResult; results arriving with any other code
         * are ignored.
         */
        const val REQUEST_CODE_SIGN_IN = 9001
    }

    private val mutableLoginState = MutableSharedFlow<LoginState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val signInClient: GoogleSignInClient

    init {
        // requestIdToken makes the returned account carry an ID token for this server client id,
        // which is later emitted as the auth token.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()
        signInClient = GoogleSignIn.getClient(context, signInOptions)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in failed, sending control to the
                    // catch below.
                    val account = task.getResult(ApiException::class.java)
                    val email = account.email
                    val authToken = account.idToken
                    val providerId = account.id
                    val displayName = account.displayName
                    val profilePicUrl = account.photoUrl?.toString()
                    mutableLoginState.tryEmit(
                        LoginState.Success(
                            displayName,
                            email,
                            authToken,
                            providerId,
                            profilePicUrl,
                            serverClientId
                        )
                    )
                } catch (e: Exception) {
                    when (e) {
                        is ApiException -> {
                            // Status 12501 is reported as Cancel; every other status code and
                            // every other exception becomes Error.
                            if (e.statusCode == 12501) {
                                mutableLoginState.tryEmit(LoginState.Cancel)
                            } else {
                                mutableLoginState.tryEmit(LoginState.Error(e))
                            }
                        }
                        else -> mutableLoginState.tryEmit(LoginState.Error(e))
                    }
                }
                // Runs after both the success and the failure paths, once the state has been
                // emitted.
                signInClient.signOut()
            }
        }
    }

    fun signIn(activity: Activity) {
        activity.startActivityForResult(signInClient.signInIntent, REQUEST_CODE_SIGN_IN)
    }

    /**
     * Null before the first result; afterwards the most recent state.
     */
    val currentLoginState: LoginState?
        get() = mutableLoginState.replayCache.firstOrNull()

    private val loginStateFlow: Flow<LoginState> = mutableLoginState

    val googleSignInFlow: Flow<LoginState>
        get() = loginStateFlow
}
