package com.zentetec.moneykeeper.utils

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Equality and hashCode use only value, so a consumed and an unconsumed event with equal values
 * compare equal.
 */
data class OneTimeEvent<T>(private val value: T) {

    /**
     * A simple switch to check if this event has been handled or not
     *
     * This is only valid to know within a synchronous context (thus it is thread-safe). Some
     * suspending involved in [consumeAsync] makes this fuzzy as the value read could have been
     * updated in another thread during the suspending call or even by the time it is read.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * The wrapped value, read without consuming the event.
     */
    val rawValue: T
        get() = value

    fun consume(block: (T) -> Unit): Boolean {
        // ensure we can enter firstly
        return if (consumed.compareAndSet(false, true)) {
            // The flag is set before block runs, so if block throws, the event stays consumed.
            block(value)
            true
        } else {
            false
        }
    }

    /**
     * Run the [block] asynchronously only if the event has not been consumed yet.
     */
    suspend fun consumeAsync(block: suspend (T) -> Unit): Boolean {
        return coroutineScope {
            // A cancelled caller returns here without consuming the event.
            ensureActive()
            // ensure we can enter firstly
            if (!consumed.compareAndSet(false, true)) return@coroutineScope false
            block(value)

            true
        }
    }
}
