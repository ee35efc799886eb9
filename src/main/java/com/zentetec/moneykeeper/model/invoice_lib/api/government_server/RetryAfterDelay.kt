/*
 * Waits 500 milliseconds, then returns true for any throwable; cancelling the coroutine interrupts
 * the wait.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import kotlinx.coroutines.delay

/**
 * 重試延遲邏輯，延遲 500 毫秒後返回 true 表示繼續重試。
 */
class RetryAfterDelay {
    suspend operator fun invoke(throwable: Throwable): Boolean {
        delay(500)
        return true
    }
}
