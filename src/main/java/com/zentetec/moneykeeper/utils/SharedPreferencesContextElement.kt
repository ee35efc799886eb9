/*
 * A coroutine context element holding the listener that onChangeEventFlow registers. It is set on
 * registration, cleared on unregistration and found through Key.
 */
package com.zentetec.moneykeeper.utils

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SharedPreferencesContextElement : AbstractCoroutineContextElement(Key) {

    var listener: OnSharedPreferenceChangeListener? = null

    companion object Key : CoroutineContext.Key<SharedPreferencesContextElement>
}
