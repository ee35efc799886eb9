/*
 * Runs Google Sign-In and reports the resulting User to an OnAuthCompleteListener. At construction
 * it builds a client that requests email and an ID token for the server client id taken from
 * resources. login launches the sign-in intent when the context is an Activity. The host forwards
 * results to onActivityResult, which handles only RC_SIGN_IN, converts the account and then signs
 * the client out again.
 */
package com.zentetec.moneykeeper.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.model.LoginType
import com.zentetec.moneykeeper.model.User

class GoogleLoginHelper(
    val context: Context,
    val authCompleteListener: OnAuthCompleteListener,
) {

    /**
     * Declared above the init block so that it is already set when the options are built there.
     */
    private val serverClientId = context.getString(R.string.server_client_id)

    var mGoogleSignInClient: GoogleSignInClient

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        val completeResult = runCatching {
            // getResult throws ApiException for a failed sign-in, and the conversion may throw a
            // missing-field error; runCatching captures both as a failure.
            task.getResult(ApiException::class.java)
                .let { transToUserModel(it) }
        }

        completeResult.onFailure {  error ->
            when (error) {
                is ApiException -> {
                    Log.e(TAG, "Google Sign-in API: failed code=${error.statusCode}")
                    // 如果使用者手動取消輸入帳號密碼.
                    if (error.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        authCompleteListener.onAuthErrorOccurred(error)
                    }
                }
                is OnAuthCompleteListener.MissingFieldsException -> {
                    authCompleteListener.onDataMissingRequiredField(error)
                }
                else -> {
                    authCompleteListener.onAuthErrorOccurred(error)
                }
            }
        }
        completeResult.onSuccess {
            authCompleteListener.onDataComplete(it)
        }

        // Sign-out runs after every handled result, whether it succeeded or failed.
        logout()
    }

    private fun transToUserModel(account: GoogleSignInAccount): User {
        val email: String
        // Email and ID token are both required, and each raises its own missing-field error when
        // absent.
        if (account.email != null) {
            email = account.email!!
        } else {
            throw OnAuthCompleteListener.MissingFieldsException.Email()
        }

        val authToken: String
        if (account.idToken != null) {
            authToken = account.idToken!!
        } else {
            throw OnAuthCompleteListener.MissingFieldsException.Other("account.idToken is null")
        }

        // The id falls back to blank and the display name falls back to the email; the photo URL
        // is converted with a string template.
        val userId = account.id ?: ""
        val userName = account.displayName ?: email
        val userImg = "${account.photoUrl}"
        return User(userName, email, authToken, userId, userImg, LoginType.GOOGLE)
    }

    private fun logout() {
        mGoogleSignInClient.signOut()
    }

    fun login() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // When the context is not an Activity, login does nothing.
        val activity = context as? Activity ?: return
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    companion object {
        val TAG = "GoogleLoginHelper"
        /**
         * This request code ties the launched sign-in intent to its result in onActivityResult.
         */
        val RC_SIGN_IN = 9001
    }

}
