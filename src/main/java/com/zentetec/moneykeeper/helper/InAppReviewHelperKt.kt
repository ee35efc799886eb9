/*
 * Bridges Play services Task callbacks into suspend functions.
 */
package com.zentetec.moneykeeper.helper

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the Task reports success or failure, then resumes with its value or throws its
 * exception.
 */
suspend fun <TResult> Task<TResult>.await(): TResult = suspendCoroutine { continuation ->
  this

    .addOnSuccessListener {
      continuation.resume(it)
    }

    .addOnFailureListener {
      continuation.resumeWithException(it)
    }

}

suspend fun <TResult> Task<TResult>.awaitResult(): Result<TResult> = runCatching { await() }
