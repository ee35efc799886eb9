/*
 * Passes each request on unchanged and reports SSL failures to the application. It then rethrows
 * every failure, so callers still receive the original exception.
 */
package com.zentetec.moneykeeper.api

import androidx.annotation.Keep
import com.zentetec.moneykeeper.MyApplication
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class SSLExceptionLoggingInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    return runCatching { chain.proceed(request) }
      .onFailure {
        // Other failures are not reported but are still rethrown below.
        if (it is SSLException) {
          val event = SSLExceptionEvent(request, it)
          MyApplication.receiveSSLException(event)
        }
      }
      .getOrThrow()
  }
}
