/*
 * Suspends a coroutine on an OkHttp call by enqueueing it with a callback that also receives the
 * coroutine's cancellation.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Response

suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        val callback = ContinuationCallback(this, continuation)
        enqueue(callback)
        continuation.invokeOnCancellation(callback)
    }
}
