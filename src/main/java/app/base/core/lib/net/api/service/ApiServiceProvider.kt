package app.base.core.lib.net.api.service

import ad.security.strings.cipher.core.StringCipher
import io.reactivex.Observable
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The game server's api: its base address is the app's hidden server address, as in app.api.manager.ApiClient. */
class ApiServiceProvider private constructor(val baseUrl: String) {
    private val client by lazy { OkHttpClient() }

    /** Posts a piece of user data (json) under [key]; emits the server's answer. */
    fun saveData(key: String, json: String): Observable<String> = Observable.fromCallable {
        val body = FormBody.Builder().add(KEY, key).add(VALUE, json).build()
        val request = Request.Builder().url(baseUrl.toHttpUrl()).post(body).build()
        client.newCall(request).execute().use { it.body?.string().orEmpty() }
    }

    companion object {
        private const val KEY = "key"
        private const val VALUE = "value"
        private val instance by lazy { ApiServiceProvider(StringCipher.decode(byteArrayOf(), 1)) }

        @JvmStatic
        fun get(): ApiServiceProvider = instance
    }
}
