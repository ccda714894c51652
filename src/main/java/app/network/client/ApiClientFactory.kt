/*
 * Builds OkHttp clients and Retrofit services that share one dispatcher, connect directly without
 * any proxy, cache responses on disk, add a header built from a decoded prefix and the SDK level,
 * and log full request and response bodies. createService calls createClient, so each service gets
 * a new client and Cache object but the same dispatcher. The optional configure callback runs
 * last, so it can override any default set here.
 */
package app.network.client

import android.os.Build
import app.cache.AppContext
import app.cache.LogTagProvider
import app.logging.ext.log
import app.media.model.AdConsumer
import app.network.client.adapter.ApiCallAdapterFactory
import guard.text.cipher.core.TextCipher
import common.util.concat.StringConcat
import ad.security.strings.cipher.core.StringCipher
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import oooO0Ooo.oO0O00o.oO0O00o.oO0O00o.o0O0Oooo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClientFactory {
    val instance get() = this
    /**
     * Lazy, so one Dispatcher is made on first use and shared by every client, which then share
     * its thread pool and request limits.
     */
    private val dispatcher: Lazy<Dispatcher> = lazy { Dispatcher() }
    fun createClient(configure: AdConsumer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher.value)
        builder.proxySelector(NoProxySelector())
        val httpCacheDirectory = File(AppContext.context.cacheDir, StringCipher.decode(
            byteArrayOf(), 41))
        // 10 * 1024 * 1024 = 10,485,760 bytes, computed as Int and then widened; it fits well
        // within Int range.
        val cacheSize = (10 * 1024 * 1024).toLong() // 10 MiB
        val cache = Cache(httpCacheDirectory, cacheSize)
        builder.cache(cache)
        // The header value is built from the decoded prefix, Build.VERSION.SDK_INT and ';'.
        builder.addInterceptor(HeaderInterceptor(StringConcat.appendIntAndChar(
            StringBuilder().append(
                TextCipher.decode(
                    byteArrayOf(), 120)), Build.VERSION.SDK_INT, ';')))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Write and read timeouts of 300 s allow long transfers, while connecting still fails
        // after 10 s.
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // Added after HeaderInterceptor, so the logged requests already carry that header.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        // A null configure keeps the defaults; otherwise it can change timeouts or add
        // interceptors before build.
        configure?.accept(builder)
        return builder.build()
    }

    fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        configure: AdConsumer<OkHttpClient.Builder>?): T {
        val client = createClient(configure)
        val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(o0O0Oooo.oO0O00o(o000oo0.oO0O00o.oO0O00o.oO000.oO0O00o.o00o0O_3))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory(null))
                .build()
        return retrofit.create(service)
    }

    /** Always connects directly, ignoring any system proxy. */
    class NoProxySelector : ProxySelector() {
        /**
         * Returning only NO_PROXY for every URI makes OkHttp connect directly.
         */
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf<Proxy>(Proxy.NO_PROXY)
        }

        /**
         * There is no proxy to mark as failed, so nothing is recorded.
         */
        override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, ioException: IOException?) {}
    }

    /** Sets the header on every request when the value is not empty. */
    class HeaderInterceptor(private val userAgent: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value leaves the request unchanged instead of sending an empty header;
            // header() replaces any existing value with that name.
            return if (userAgent.isNotEmpty()) {
                val newRequest = request.newBuilder()
                    .header(TextCipher.decode(byteArrayOf(), 152), userAgent)
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Each log line goes out under the same decoded tag.
            LogTagProvider.log(TextCipher.decode(
                byteArrayOf(), 140), message)
        }
    }

    init {
        // Decodes a string at load time; the result is not used.
        StringCipher.decode(byteArrayOf(), 64)
    }
}
