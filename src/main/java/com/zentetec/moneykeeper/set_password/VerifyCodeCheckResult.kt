package com.zentetec.moneykeeper.set_password

import androidx.annotation.StringRes
import com.zentetec.moneykeeper.R

/**
 * The server's answer to an SMS verify code, with the message shown for it: accepted, not
 * matching (HTTP 405), or no pending request for the member (HTTP 404).
 */
enum class VerifyCodeCheckResult(@StringRes val resId: Int) {
    Success(R.string.password_verify_code_success),
    Failure(R.string.password_verify_code_error),
    RequestNotFound(R.string.password_verify_code_not_found)
}
