/*
 * Bridges OkHttp's asynchronous Callback to a suspended coroutine: a response resumes the
 * continuation, and an I/O failure resumes it with that exception. As a (Throwable?) -> Unit it
 * can also serve as the continuation's cancellation handler, which cancels the HTTP call.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // When the call has been cancelled, its failure does not resume the continuation.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Ignores the cause and only cancels the call.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ex: Throwable) {
            // Failures while cancelling are ignored
        }
    }
}
