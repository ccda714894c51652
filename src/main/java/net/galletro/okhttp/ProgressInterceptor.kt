/*
 * OkHttp interceptor that lets the request run unchanged, then wraps the response body in
 * ProgressResponseBody so that each read reports to the listener.
 */
package net.galletro.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    return response.newBuilder().body(
      ProgressResponseBody(
        response.body!!,
        listener
      )
    ).build()
  }
}
