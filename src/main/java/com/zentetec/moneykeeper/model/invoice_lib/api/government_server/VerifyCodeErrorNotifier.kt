/*
 * Calls the optional verification-code error callback synchronously; when the callback is null,
 * nothing happens.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import kotlinx.coroutines.CoroutineScope

/**
 * 通知驗證碼錯誤，調用錯誤回調。
 */
class VerifyCodeErrorNotifier(private val onVerifyCodeError: (() -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onVerifyCodeError?.invoke()
    }
}
