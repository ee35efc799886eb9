package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import kotlinx.coroutines.delay

// Waits briefly, then always allows another attempt.
class RetryPredicate : suspend (Throwable) -> Boolean {
    override suspend fun invoke(p1: Throwable): Boolean {
        // The 500 ms pause is cancellable, so cancelling the collector stops the retrying.
        delay(500)
        return true
    }
}
