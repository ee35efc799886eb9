package com.zentetec.moneykeeper.utils

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Wraps each value of this [LiveData] in a [OneTimeEvent], so that it can be consumed only once.
 */
fun <T> LiveData<T>.mapAsOneTimeEvent(): LiveData<OneTimeEvent<T>> = map { OneTimeEvent(it) }

@MainThread
fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner, observer: Observer<in T>) {
    // observe() throws IllegalArgumentException when the same observer is already
    // bound to another owner; observe through a fresh wrapper in that case.
    try {
        observe(owner, observer)
    } catch (e: IllegalArgumentException) {
        observe(owner, wrapped((observer)))
    }
}
@MainThread
fun <R> LiveData<OneTimeEvent<R>>.observeSafelyAndConsume(owner: LifecycleOwner, onConsumeValue: (R) -> Unit) {
    // Every event is passed to consume together with onConsumeValue.
    val function: (OneTimeEvent<R>) -> Unit = { event -> event.consume(onConsumeValue) }
    observeSafely(owner, Observer(function))
}

/**
 * Suspends until the view is attached, then returns the result of whenAction. If the view is
 * already attached, it runs at once.
 */
suspend fun <T> View.whenAttached(whenAction: () -> T): T  {
    return suspendCancellableCoroutine {
        if (isAttachedToWindow) {
            it.resume(whenAction())
        } else {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    it.resume(whenAction())
                    // Removing the listener after the first attach means the continuation is
                    // resumed only once.
                    removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }

            }
            addOnAttachStateChangeListener(listener)
            // On cancellation the listener is removed, so whenAction never runs and the view no
            // longer holds the listener.
            it.invokeOnCancellation {
                removeOnAttachStateChangeListener(listener)
            }
        }
    }
}

/**
 * A new Observer instance that forwards to c; its separate identity lets LiveData register it even
 * though c is already bound.
 */
private fun <T> wrapped(c: Observer<in T>) = object : Observer<T> {
    override fun onChanged(t: T) {
        c.onChanged(t)
    }
}
