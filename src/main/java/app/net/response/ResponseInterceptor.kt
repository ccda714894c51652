package app.net.response

import okhttp3.Interceptor
import okhttp3.Response

/** The config client's response interceptor: hands the request on and returns its response. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
