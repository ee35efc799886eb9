/*
 * Drives sign-in by email and password, Facebook or Google, and funnels every route to the same
 * server-login result. The Facebook and Google helpers are held as fields so that onActivityResult
 * can forward the sign-in screen's result to them. That result goes to the server through
 * loginMoney. Email login reaches the same point through LoginSuccessConsumer.
 * handleMoneyLoginResult then saves the user, uploads the push token, rechecks the subscription
 * and starts the database history check, whose progress is published through loginStatus.
 */
package com.zentetec.moneykeeper.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.api.AppClientManger
import com.zentetec.moneykeeper.config.Constant
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.FacebookLoginHelper
import com.zentetec.moneykeeper.helper.GoogleLoginHelper
import com.zentetec.moneykeeper.helper.OnAuthCompleteListener
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.helper.firebase.cloud_message.FirebaseCloudMessageHelper
import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class LoginViewModel : ViewModel() {
    /**
     * Within this class it turns true only through updateLiveData when that method is given true;
     * it never flips back here.
     */
    var isLoginSuccess = MutableLiveData(false)

    var moneyToken = ""
    var moneyUserId = ""

    var latestCouldDB = MutableLiveData<Pair<DatabaseDetail, DatabaseDetail>>()

    /**
     * Kept after login starts, because the result comes back later through onActivityResult.
     */
    private var fbHelper: FacebookLoginHelper? = null
    private var googleLoginHelper: GoogleLoginHelper? = null
    /**
     * Starts null, and checkLoadingStatusFlow drops nulls, so collectors receive nothing until
     * checkDbHistory sets Loading.
     */
    private val _loginStatus: MutableStateFlow<CheckLoadingStatus?> = MutableStateFlow(null)
    /**
     * Exposes the mutable flow itself, so code in the same module can also push states.
     */
    internal val loginStatus get() = _loginStatus
    val checkLoadingStatusFlow: Flow<CheckLoadingStatus> = _loginStatus.mapNotNull { it }

    /**
     * Each call replaces the previous helper. Failure callbacks call updateLiveData with both
     * flags false, which logs no event and shows no toast, so the toast just before it is the only
     * feedback the user gets.
     */
    fun loginFromFB(activity: Activity) {
        fbHelper = FacebookLoginHelper(object : OnAuthCompleteListener {
            override fun onDataComplete(user: User) {
                handleOAuthSignSuccessResult(activity, user)
            }

            override fun onDataMissingRequiredField(ex: OnAuthCompleteListener.MissingFieldsException) {
                when (ex) {
                    is OnAuthCompleteListener.MissingFieldsException.Email -> {
                        Toast.makeText(activity, R.string.txt_login_fail_require_email, Toast.LENGTH_SHORT).show()
                    }

                    is OnAuthCompleteListener.MissingFieldsException.Other -> {
                        Toast.makeText(activity, R.string.txt_login_fail, Toast.LENGTH_SHORT).show()
                    }
                }

                updateLiveData(activity, false, false)
            }

            override fun onAuthErrorOccurred(ex: Throwable) {
                Toast.makeText(activity, R.string.txt_login_fail, Toast.LENGTH_SHORT).show()

                updateLiveData(activity, false, false)
            }
        })
        fbHelper?.login(activity)
    }

    /**
     * Mirrors the Facebook flow; the debug log records that a token arrived but never prints the
     * token itself.
     */
    fun loginFromGoogle(activity: Activity) {
        googleLoginHelper = GoogleLoginHelper(activity,object : OnAuthCompleteListener {
            override fun onDataComplete(user: User) {
                if (Constant.DEBUG) {
                    Log.e(TAG, "Google login: success, auth token received")
                    Log.e(TAG, "Google login: success, name: ${user.name}")
                    Log.e(TAG, "Google login: success, email: ${user.email}")
                    Log.e(TAG, "Google login: success, avatar: ${user.avatar}")
                }

                handleOAuthSignSuccessResult(activity, user)
            }

            override fun onDataMissingRequiredField(ex: OnAuthCompleteListener.MissingFieldsException) {
                when (ex) {
                    is OnAuthCompleteListener.MissingFieldsException.Email -> {
                        Toast.makeText(activity, R.string.txt_login_fail_require_email, Toast.LENGTH_SHORT).show()
                    }

                    is OnAuthCompleteListener.MissingFieldsException.Other -> {
                        Toast.makeText(activity, R.string.txt_login_fail, Toast.LENGTH_SHORT).show()
                    }
                }

                updateLiveData(activity, false, false)
            }

            override fun onAuthErrorOccurred(ex: Throwable) {
                Toast.makeText(activity, R.string.txt_login_fail, Toast.LENGTH_SHORT).show()

                updateLiveData(activity, false, false)
            }
        })

        // The helper is assigned just above, so it is non-null at this point.
        googleLoginHelper!!.login()
    }

    /**
     * Both helpers get every result; a helper that was never created is skipped by the null-safe
     * call.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbHelper?.onActivityResult(requestCode, resultCode, data)
        googleLoginHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleOAuthSignSuccessResult(context: Context, oAuthData: User) {
        //Upload result to Money server
        loginMoney(context, oAuthData)
    }

    /**
     * Results are delivered on the main thread, because both consumers show toasts or touch the
     * ViewModel.
     */
    fun login(context: Context, email: String, password: String) {
        AppClientManger.moneyAPI
            .login(email, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginSuccessConsumer<JsonObject>(context, email, this), LoginErrorConsumer<Throwable>(context))
    }

    /**
     * A successful registration only sends an analytics event and does not log the user in.
     */
    fun register(context: Context, email: String, password: String) {
        AppClientManger.moneyAPI
            .register(email, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json: JsonObject ->
                AnalyticsHelper.sendEventLog(context, "register_success", "")

                if (Constant.DEBUG) {
                    Log.e(TAG, "register Money acc: json: $json")
                }
            }) { throwable: Throwable? ->
                if (Constant.DEBUG) {
                    Log.e(TAG, "register Money acc: throwable: $throwable")
                }

                if (throwable is HttpException) {
                    val body: ResponseBody? = throwable.response()?.errorBody()
                    // Falls back to message_error when the body is null, isn't JSON, or has no
                    // "message" string.
                    val errorMessage = body?.string()
                        ?.runCatching { JSONObject(this).getString("message") }
                        ?.getOrNull()
                        ?: context.getString(R.string.message_error)
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Sends the app id together with the provider's token, name, email and avatar. A failure shows
     * the generic login-failed toast, because updateLiveData is called with showToast true.
     */
    private fun loginMoney(context: Context, user: User) {
        AppClientManger.moneyAPI
            .loginThird(user.getAppId(context), user.authToken, user.name, user.email, user.avatar)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json: JsonObject ->
                if (Constant.DEBUG) {
                    Log.e(TAG, "loginMoney: json: $json")
                }

                handleMoneyLoginResult(context, user,json)
            }) { throwable: Throwable? ->
                if (Constant.DEBUG) {
                    Log.e(TAG, "loginMoney: failed", throwable)
                }

                updateLiveData(context, false, true)
            }
    }

    /**
     * Token and id are read differently. For {"id":"abc","userId":42}, moneyToken is abc and
     * moneyUserId is 42. For "userId":"u1", toString gives "u1" with its quotes kept.
     */
    fun handleMoneyLoginResult(context: Context, user: User, json: JsonObject) {
        //Get money token & ID(server) from server
        val moneyToken = json["id"].asString
        val moneyUserId = json["userId"].toString()

        //save user data to Preferences
        user.moneyToken = moneyToken
        user.moneyUserId = moneyUserId
        // The whole user is stored as JSON under "user"; logoutMoney overwrites that key with an
        // empty string.
        Utils.setStringSet(context, "user", Gson().toJson(user))

        //save user data to Helper
        UserHelper.setUser(user)

        //upload FCM token
        val token = FirebaseCloudMessageHelper.getFirebaseCloudMessageTokenToPref(context)
        // The upload is skipped when no push token has been saved yet.
        if (token.isNotBlank()) {
            FirebaseCloudMessageHelper.uploadFirebaseCloudMessageToken(context, viewModelScope, token)
        }

        //check user subscribed
        MyApplication.instance.checkUserSubscribe()

        //check DB history
        checkDbHistory(context)
    }

    /**
     * Loading is set before the coroutine starts, so observers see progress before any result
     * arrives.
     */
    private fun checkDbHistory(context: Context) {
        _loginStatus.value = CheckLoadingStatus.Loading
        // Both halves of the pair fall back to the same empty detail.
        val dbDetail = DatabaseDetail.empty()
        // The cloud and the old app's histories are fetched and published as a pair.
        viewModelScope.launch(block = CheckDbHistoryBlock(dbDetail, this))
    }

    fun logoutMoney(context: Context) {
        viewModelScope.launch {
            Utils.setStringSet(context, "user", "")
        }
    }

    /**
     * Runs on the IO dispatcher and collects the record, account and regular-record counts plus
     * the first and last record dates. Only IllegalStateException is turned into an empty detail;
     * any other exception reaches the caller.
     */
    suspend fun getDatabaseDetail(context: Context) : DatabaseDetail =
        withContext(Dispatchers.IO) {
            try {
                val recCount = AppDatabase(context).recDao.getCount()
                val accCount = AppDatabase(context).accountDao.getCount()
                val regularRecCount = AppDatabase(context).regularRecordHistoryDao.getCount()

                DatabaseDetail(recCount = recCount, accCount =  accCount, rrCount =  regularRecCount).apply {
                    bkFirstTimeInSecs = AppDatabase(context).recDao.getFirstDate()
                    bkLastTimeInSecs = AppDatabase(context).recDao.getLastDate()
                }
            } catch (ex: IllegalStateException) {
                DatabaseDetail.empty()
            }

        }

    /**
     * Only the true case sends the login_success event and sets the LiveData; showToast alone
     * decides whether a toast appears.
     */
    private fun updateLiveData(context: Context, isLoginSuccess: Boolean, showToast: Boolean) {
        if (isLoginSuccess) {
            AnalyticsHelper.sendEventLog(context, "login_success", "")
            this.isLoginSuccess.value = true
        }

        if (showToast) {
            val message = if (isLoginSuccess) {
                context.getString(R.string.txt_login_success)
            } else {
                context.getString(R.string.txt_login_fail)
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Shared with the two consumer classes, so all login logs use one tag.
         */
        val TAG: String = LoginViewModel::class.java.simpleName
    }
}
