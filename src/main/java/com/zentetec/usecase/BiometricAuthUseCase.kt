/*
 * Reports whether the device can use biometrics now and shows the platform biometric prompt,
 * posting every outcome of that prompt to one LiveData. getBiometricAuthenticateState picks its
 * check by API level. authenticate builds the prompt and maps the negative button and each
 * callback to an AuthenticationState.
 */
package com.zentetec.usecase

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentetec.usecase.model.biometric.AuthenticationState
import com.zentetec.usecase.model.biometric.BiometricAuthState

/**
 * Biometric unlock through the platform prompt. Each prompt's result is posted to
 * [authenticationState].
 */
class BiometricAuthUseCase {
    /**
     * Written only with postValue, so it can be set from any thread and observers receive it on
     * the main thread; two posts before the main thread runs deliver only the later one.
     */
    private val mutableAuthenticationState = MutableLiveData<AuthenticationState>()
    val authenticationState: LiveData<AuthenticationState> = mutableAuthenticationState

    @Suppress("DEPRECATION")
    fun getBiometricAuthenticateState(context: Context): BiometricAuthState {
        // BiometricPrompt exists only from API 28 (P), so older devices count as having no
        // hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return BiometricAuthState.NoHardware
        // On API 28 BiometricManager is not available yet, so only the fingerprint feature is
        // checked, not enrollment; Available here can still end in a prompt error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) BiometricAuthState.Available
            else BiometricAuthState.NoHardware
        }
        val manager = context.getSystemService(BiometricManager::class.java) ?: return BiometricAuthState.NoHardware
        // Any other code, such as BIOMETRIC_ERROR_NO_HARDWARE, falls to NoHardware.
        return when (manager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAuthState.Available
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAuthState.NoneEnrolled
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricAuthState.HardwareUnavailable
            else -> BiometricAuthState.NoHardware
        }
    }

    fun authenticate(activity: Activity, title: String, subtitle: String, negativeButtonText: String) {
        // Mirrors the check above: no prompt is shown, and the HW_NOT_PRESENT error is posted with
        // a null message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mutableAuthenticationState.postValue(AuthenticationState.Error(BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT, null))
            return
        }
        // mainExecutor runs the button and callback code on the main thread.
        val executor = activity.mainExecutor
        // An empty subtitle is skipped. Pressing the negative button is posted as a USER_CANCELED
        // error whose message is the button text.
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(title)
            .apply { if (subtitle.isNotEmpty()) setSubtitle(subtitle) }
            .setNegativeButton(negativeButtonText, executor) { _, _ ->
                mutableAuthenticationState.postValue(
                    AuthenticationState.Error(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, negativeButtonText)
                )
            }
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                mutableAuthenticationState.postValue(AuthenticationState.Error(errorCode, errString))
            }

            // Called for a biometric that was not recognised; the prompt stays open, so Failed may
            // be followed by another result.
            override fun onAuthenticationFailed() {
                mutableAuthenticationState.postValue(AuthenticationState.Failed)
            }

            // The result and any crypto object in it are not used; only Success is posted.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                mutableAuthenticationState.postValue(AuthenticationState.Success)
            }
        })
    }
}
