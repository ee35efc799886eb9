/*
 * Turns SharedPreferences into a Flow of events. Each collection first emits Initial, then emits
 * OnChange for each change that has a non-null key, and unregisters the listener when collection
 * is cancelled. valueFlow maps every event to a value read again from the preferences. The flowOn
 * below runs the callback flow on Dispatchers.Main and adds a SharedPreferencesContextElement that
 * holds the listener.
 */
@file:JvmName("SharedPreferenceExtensionsKt")

package com.zentetec.moneykeeper.utils

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun SharedPreferences.onChangeEventFlow(): Flow<SharedPreferencesEvent> = callbackFlow {

    val listener = OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (sharedPreferences != null && key != null) {
            // trySend does not suspend inside the callback, and its result is ignored, so a failed
            // send drops the event.
            this.trySend(SharedPreferencesEvent.OnChange(sharedPreferences, key))
        }
    }

    // The context element holds the registered listener while the flow is active.
    send(SharedPreferencesEvent.Initial(this@onChangeEventFlow))
    // The element is present because the flowOn below puts it into this producer's context.
    coroutineContext[SharedPreferencesContextElement.Key]?.let {
        it.listener = listener
    }
    this@onChangeEventFlow.registerOnSharedPreferenceChangeListener(listener)

    // Suspends until the collector cancels, then removes the listener and clears the element's
    // reference to it.
    awaitClose {
        unregisterListener(this@onChangeEventFlow, listener, this)
    }
}.flowOn(SharedPreferencesContextElement() + Dispatchers.Main)

private fun unregisterListener(
    preferences: SharedPreferences,
    listener: OnSharedPreferenceChangeListener,
    scope: ProducerScope<SharedPreferencesEvent>
) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener)
    scope.coroutineContext[SharedPreferencesContextElement.Key]?.listener = null
}

/**
 * Maps every change event to a value read from the preferences.
 */
fun <T> SharedPreferences.valueFlow(valueMapper: SharedPreferences.() -> T): Flow<T> {
    return onChangeEventFlow().map { it.sharedPreferences.valueMapper() }
}
