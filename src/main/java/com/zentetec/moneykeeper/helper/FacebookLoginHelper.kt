/*
 * Runs the Facebook SDK login flow and turns its outcome into a User for an
 * OnAuthCompleteListener. The constructor registers a callback on the shared LoginManager through
 * this instance's own CallbackManager. login asks for public_profile and email, and the host
 * activity must pass its results to onActivityResult so that the callback fires. On success a
 * Graph "me" request fetches the profile asynchronously, the SDK session is logged out, and the
 * listener gets complete data, a missing-field error or a general error.
 */
package com.zentetec.moneykeeper.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zentetec.moneykeeper.model.LoginType
import com.zentetec.moneykeeper.model.User
import org.json.JSONObject

class FacebookLoginHelper(val authCompleteListener: OnAuthCompleteListener) {

    /**
     * Only results routed through this manager, via onActivityResult, reach the callback
     * registered below.
     */
    private val callbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    getUserDataFromFB(result) {
                        // Logout runs before the listener is told anything, whether the conversion
                        // succeeded or failed.
                        logout()

                        it
                            .onFailure { error ->
                                if (error is OnAuthCompleteListener.MissingFieldsException)
                                    authCompleteListener.onDataMissingRequiredField(error)
                                else
                                    authCompleteListener.onAuthErrorOccurred(error)
                            }
                            .onSuccess { userData ->
                                authCompleteListener.onDataComplete(userData)
                            }
                    }
                }

                override fun onCancel() {
                    // Cancel and error are only logged, so the listener gets no call in these
                    // cases.
                    Log.e(TAG, "facebook onCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.e(TAG, "facebook onError")
                }
            })
    }

    private fun getUserDataFromFB(result: LoginResult, callback: (Result<User>) -> Unit) {
        val loginToken = result.accessToken
        val authToken = loginToken.token

        val request = GraphRequest.newMeRequest(loginToken) { obj: JSONObject?, _: GraphResponse? ->
            val userResult = runCatching {
                transToUserModel(obj, authToken)
            }
            callback.invoke(userResult)
        }
        val bundle = Bundle().apply {
            // Of these fields, only email is read from the reply; name, id and picture come from
            // the current Profile.
            putString("fields", "id, first_name, last_name, email, gender, birthday, location")
        }
        request.parameters = bundle
        request.executeAsync()
    }

    private fun transToUserModel(obj: JSONObject?, authToken: String): User {
        if (obj == null)
            throw IllegalStateException()
        // A missing email, or an email value that is not a String, becomes the Email missing-field
        // error.
        val email = obj.opt("email") as? String ?: throw OnAuthCompleteListener.MissingFieldsException.Email()


        // Identity comes from the SDK's current Profile rather than from the Graph reply, and a
        // null Profile counts as a missing field.
        val profile = Profile.getCurrentProfile()
            ?: throw OnAuthCompleteListener.MissingFieldsException.Other("Profile is null!")

        val userImg = profile.getProfilePictureUri(200, 200).toString()
        // The name may fall back to blank, but the id is required.
        val userName = profile.name ?: ""
        val userId = profile.id ?: throw OnAuthCompleteListener.MissingFieldsException.Other("Profile.id is null!")

        return User(userName, email, authToken, userId, userImg, LoginType.FACEBOOK)
    }

    fun login(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(
            activity,
            listOf("public_profile", "email")
        )
    }

    /**
     * Must be called from the host activity's onActivityResult, or the login callback never fires.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    companion object {
        val TAG = "FacebookLoginHelper"
    }
}
