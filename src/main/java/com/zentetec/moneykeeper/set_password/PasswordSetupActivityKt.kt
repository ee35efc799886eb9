/*
 * Adds a Context extension that shows a short Toast, marked for calls on the main thread only.
 */
@file:JvmName("PasswordSetupActivityKt")

package com.zentetec.moneykeeper.set_password

import android.content.Context
import android.widget.Toast
import androidx.annotation.MainThread

@MainThread
internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
