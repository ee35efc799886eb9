/*
 * Wraps the Facebook login SDK and republishes its outcome as LoginState values on a shared flow.
 * signIn starts a login asking for public_profile and email, and the host activity must forward
 * its results to onActivityResult so the callback manager can dispatch to onSuccess, onCancel or
 * onError. On success a Graph "me" request fetches the user's fields, and handleResult merges them
 * with the current Profile and the access token into a Success state. The flow keeps only the
 * newest state, which currentLoginState reads without collecting.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zentetec.usecase.model.login.LoginState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class FacebookSignInUseCase(private val appId: String) : FacebookCallback<LoginResult> {
    /**
     * Replay 1 with DROP_OLDEST means tryEmit never suspends or fails, a late collector still
     * receives the newest state, and older states are discarded.
     */
    private val mutableLoginState = MutableSharedFlow<LoginState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val loginStateFlow: Flow<LoginState> = mutableLoginState

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Registering this object as the callback at construction routes every result passing through
     * callbackManager to the overrides below.
     */
    private val loginManager: LoginManager = LoginManager.getInstance().apply {
        registerCallback(callbackManager, this@FacebookSignInUseCase)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleResult(jsonObject: JSONObject, profile: Profile, authToken: String) {
        try {
            // A missing "email" key makes JSONObject.get throw and yields Error, while a
            // non-string value becomes null through the safe cast.
            val email = jsonObject.get("email") as? String
            // Asks the profile for a picture URI sized 200 by 200.
            val profilePicUrl = profile.getProfilePictureUri(200, 200).toString()
            mutableLoginState.tryEmit(
                LoginState.Success(
                    profile.name,
                    email,
                    authToken,
                    profile.id,
                    profilePicUrl,
                    appId
                )
            )
        } catch (e: Exception) {
            mutableLoginState.tryEmit(LoginState.Error(e))
        }
    }

    override fun onCancel() {
        mutableLoginState.tryEmit(LoginState.Cancel)
    }

    override fun onError(error: FacebookException) {
        mutableLoginState.tryEmit(LoginState.Error(error))
    }

    fun signIn(activity: Activity) {
        loginManager.logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        val authToken = accessToken.token
        // Runs once the Graph call completes; jsonObject is null when the request returned no
        // JSON, which is reported as Error.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            if (jsonObject != null) {
                // A loaded current profile completes sign-in at once; otherwise the tracker below
                // handles the next profile change, stops itself, and emits nothing if the new
                // profile is null.
                Profile.getCurrentProfile()?.let { profile ->
                    handleResult(jsonObject, profile, authToken)
                } ?: run {
                    // Profile not loaded yet: wait for it, then finish the sign-in
                    object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            stopTracking()
                            currentProfile?.let { handleResult(jsonObject, it, authToken) }
                        }
                    }
                }
            } else {
                mutableLoginState.tryEmit(LoginState.Error(IllegalStateException("GraphJSONObjectCallback JSONObject return null")))
            }
            // Logs out right after the Graph response, even while a tracker may still be waiting
            // for the profile, so only the token captured above is passed on.
            loginManager.logOut()
        }
        // Limits the fields in the response; handleResult reads only email from them.
        request.parameters = Bundle().apply {
            putString("fields", "id, first_name, last_name, email, gender, birthday, location")
        }
        request.executeAsync()
    }

    /**
     * Null until the first emission; afterwards the most recent state.
     */
    val currentLoginState: LoginState?
        get() = mutableLoginState.replayCache.firstOrNull()

    val facebookSignInFlow: Flow<LoginState>
        get() = loginStateFlow
}
