package app.appproxy.http.model.impl

import app.media.model.AdConsumer
import app.net.response.ResponseInterceptor
import okhttp3.OkHttpClient

/**
 * Adds the response interceptor to an OkHttp client builder.
 */
object NetworkInterceptorInstaller : AdConsumer<Any> {
    override fun accept(builder: Any) {
        (builder as OkHttpClient.Builder).addInterceptor(ResponseInterceptor())
    }
}
