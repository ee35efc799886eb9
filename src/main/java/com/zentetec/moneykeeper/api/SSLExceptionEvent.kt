/*
 * Pairs the failed OkHttp request with the SSL exception it raised, for reporting.
 */
package com.zentetec.moneykeeper.api

import androidx.annotation.Keep
import javax.net.ssl.SSLException
import okhttp3.Request

@Keep
data class SSLExceptionEvent(
    val request: Request,
    val exception: SSLException
)
