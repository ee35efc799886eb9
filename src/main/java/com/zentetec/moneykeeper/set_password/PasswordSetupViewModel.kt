/*
 * Drives a four-digit PIN screen and its server-side verify-code steps. The init call picks the
 * starting state from the setup type. Each enter or remove call then launches a coroutine that
 * rewrites inputState, moving from verify input to first input, second input and a final state.
 * Verify-code requests and checks go through apiRepository and report back through two LiveData
 * results, with some HTTP status codes mapped to ordinary outcomes. Two small methods store on/off
 * flags through Utils.
 */
package com.zentetec.moneykeeper.set_password

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.repository.ApiRepository
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.annotation.KoinViewModel
import retrofit2.HttpException

@KoinViewModel
class PasswordSetupViewModel(
    private val context: Context,
    private val apiRepository: ApiRepository
): ViewModel() {

    private val TAG = PasswordSetupViewModel::class.simpleName
    private val delayMillis = 300L

    /**
     * Held as an ordinal Int of PasswordSetupType, so it is compared against .ordinal values; it
     * stays VERIFY until init is called.
     */
    private var setupType = PasswordSetupType.VERIFY.ordinal
    /**
     * Filled by init for every type except CREATE, and compared as a string against the joined
     * digits, e.g. [1, 2, 3, 4] becomes "1234".
     */
    private var savedPassword = ""

    /**
     * Starts in OnFirstInput, the CREATE flow; init replaces it with OnVerifyInput for the other
     * types, so init must run before the first enter call.
     */
    private val inputState = MutableStateFlow<PasswordInputState>(PasswordInputState.OnFirstInput(listOf()))
    val pwInputState: StateFlow<PasswordInputState> = inputState

    private val requestVerifyCodeResult = MutableLiveData<Result<Unit>>()
    val requestVerifyCodeState: LiveData<Result<Unit>> = requestVerifyCodeResult

    private val checkVerifyCodeResult = MutableLiveData<Result<VerifyCodeCheckResult>>()
    val checkVerifyCodeState: LiveData<Result<VerifyCodeCheckResult>> = checkVerifyCodeResult

    private fun List<Int>.toPWString() = this.joinToString("")

    /**
     * Reads the stored PIN with the context passed here, not the constructor field.
     */
    fun init(context: Context, setupType: Int) {
        this.setupType = setupType
        if(setupType != PasswordSetupType.CREATE.ordinal) {
            savedPassword = Utils.getStringSet(context, "app_password", "")
            inputState.value = PasswordInputState.OnVerifyInput(listOf())
        }
    }

    /**
     * Each digit runs in its own coroutine on viewModelScope; digits are added to a copied list
     * and a new state object is emitted each time, so collectors always get a distinct value.
     */
    fun enter(num: Int) {

        viewModelScope.launch {

            // OnVerifySuccess and OnSuccess fall to the empty else branch, so digits entered after
            // the flow ends are ignored.
            when(val state = inputState.value) {

                is PasswordInputState.OnVerifyInput -> {
                    val input = state.input.toMutableList()
                    input.add(num) // add input to input list
                    inputState.value = PasswordInputState.OnVerifyInput(input)
                    // The four-digit state is emitted before the pause, so observers can show the
                    // full entry for delayMillis before the result replaces it.
                    if(input.size >= 4) { // if input length is enough to verify
                        withContext(Dispatchers.Default) {
                            delay(delayMillis)
                        }
                        if(savedPassword == input.toPWString()) { // verfiryPasswrod
                            // In MODIFY mode a correct old PIN leads into the create sequence
                            // instead of ending the flow.
                            if(setupType == PasswordSetupType.MODIFY.ordinal) { // modify -> start new password input
                                inputState.value = PasswordInputState.OnFirstInput(listOf())
                            } else {// verify -> succeed
                                inputState.value = PasswordInputState.OnVerifySuccess
                            }
                        } else { // verify failed
                            inputState.value = PasswordInputState.OnVerifyFailed
                        }
                    }
                }

                // After a wrong PIN the next digit starts a new attempt with that digit as its
                // first entry, so no separate reset call is needed.
                PasswordInputState.OnVerifyFailed -> {
                    inputState.value = PasswordInputState.OnVerifyInput(mutableListOf(num))
                }

                is PasswordInputState.OnFirstInput -> { // set first 4 digit
                    val input = state.input.toMutableList()
                    input.add(num) // add input to input list
                    inputState.value = PasswordInputState.OnFirstInput(input)
                    if(input.size >= 4) { // if input length is enough to verify
                        withContext(Dispatchers.Default) {
                            delay(delayMillis)
                        }
                        // The first entry is carried as old into the second-input state for the
                        // comparison below.
                        inputState.value = PasswordInputState.OnSecondInput(listOf(), input)
                    }
                }

                is PasswordInputState.OnSecondInput -> { // set second 4 digit -> input double check
                    val input = state.input.toMutableList()
                    input.add(num) // add input to input list
                    inputState.value = PasswordInputState.OnSecondInput(input, state.old)
                    if(input.size >= 4) { // if sencond input length is enough to verify
                        withContext(Dispatchers.Default) {
                            delay(delayMillis)
                        }
                        // List equality compares digit by digit, e.g. [1,2,3,4] against [1,2,4,3]
                        // gives OnDoubleCheckFailed.
                        if(input == state.old) {                // 일치 확인하고 success
                            inputState.value = PasswordInputState.OnSuccess(input.toPWString())
                        } else {                                // 불일치면? error & second 재입력
                            inputState.value = PasswordInputState.OnDoubleCheckFailed(state.old)
                        }
                    }
                }

                is PasswordInputState.OnDoubleCheckFailed -> {
                    // The first PIN is kept, so a mismatch only restarts the confirmation entry,
                    // beginning with this digit.
                    inputState.value = PasswordInputState.OnSecondInput(mutableListOf(num), state.old)
                }

                else -> {}

            }
        }
    }

    /**
     * Deletes the last digit only in the three input states; an empty list, failed states and
     * finished states stay unchanged.
     */
    fun remove() {

        viewModelScope.launch {

            val state = inputState.value

            when(state) {

                is PasswordInputState.OnVerifyInput -> {
                    if (state.input.isNotEmpty()) {
                        val input = state.input.toMutableList()
                        input.removeLast() // remove input to input list
                        inputState.value = PasswordInputState.OnVerifyInput(input)
                    }
                }

                is PasswordInputState.OnFirstInput -> {
                    if (state.input.isNotEmpty()) {
                        val input = state.input.toMutableList()
                        input.removeLast() // remove input to input list
                        inputState.value = PasswordInputState.OnFirstInput(input)
                    }
                }


                is PasswordInputState.OnSecondInput -> {
                    if (state.input.isNotEmpty()) {
                        val input = state.input.toMutableList()
                        input.removeLast() // remove input to input list
                        inputState.value = PasswordInputState.OnSecondInput(input, state.old)
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * An HTTP 405 is reported as success, the same as a call with no exception; every other error
     * is passed on as a failure.
     */
    fun requestVerifyCode() {
        viewModelScope.launch {
            val token = UserHelper.getMoneyToken()
            val result = apiRepository.requestVerifyCode(token)
            result.exceptionOrNull()?.also {
                if (it is HttpException && it.code() == 405) {
                    requestVerifyCodeResult.value = Result.success(Unit)
                } else {
                    requestVerifyCodeResult.value = Result.failure(it)
                }
            } ?: run {
                requestVerifyCodeResult.value = Result.success(Unit)
            }
        }
    }

    /**
     * No exception gives Success, HTTP 404 gives RequestNotFound and HTTP 405 gives Failure, all
     * wrapped as Result.success. Any other HTTP code or a non-HTTP exception becomes
     * Result.failure, so the screen can tell a wrong code from a broken request.
     */
    fun checkVerifyCode(verifyCode: String) {
        viewModelScope.launch {
            val token = UserHelper.getMoneyToken()
            val result = apiRepository.checkVerifyCode(token, verifyCode)
            result.exceptionOrNull()?.also {
                when(it) {
                    is HttpException -> {
                        when(it.code()) {
                            404 -> { //request not found
                                checkVerifyCodeResult.value = Result.success(VerifyCodeCheckResult.RequestNotFound)
                            }
                            405 -> { //verify code does not match
                                checkVerifyCodeResult.value = Result.success(VerifyCodeCheckResult.Failure)
                            }
                            else -> {
                                checkVerifyCodeResult.value = Result.failure(it)
                            }
                        }
                    }
                    else -> {
                        checkVerifyCodeResult.value = Result.failure(it)
                    }
                }
            } ?: run { //success
                checkVerifyCodeResult.value = Result.success(VerifyCodeCheckResult.Success)
            }

        }
    }

    /**
     * Runs directly on the caller's thread rather than in viewModelScope, and does not touch the
     * PIN state.
     */
    fun updateIsBiometricActivated(isBiometricActivated: Boolean) {
        Utils.setBooleanSet(context, "app_is_biometric_activated", isBiometricActivated)
    }

    fun updateIsPasswordProtectActivated(isPasswordProtectActivated: Boolean) {
        Utils.setBooleanSet(context, "app_is_pw_protect_activated", isPasswordProtectActivated)
    }
}
