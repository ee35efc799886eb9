/*
 * Events from onChangeEventFlow: Initial once when collection starts, and OnChange for each
 * changed key; both carry the preferences.
 */
package com.zentetec.moneykeeper.utils

import android.content.SharedPreferences

sealed class SharedPreferencesEvent {
    abstract val sharedPreferences: SharedPreferences
    data class OnChange(override val sharedPreferences: SharedPreferences, val key: String) : SharedPreferencesEvent()
    data class Initial(override val sharedPreferences: SharedPreferences) : SharedPreferencesEvent()
}
