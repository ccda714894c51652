package app.core.net

import ad.security.strings.cipher.core.StringCipher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The game server's api: its base address is the app's hidden server address, as in app.api.manager.ApiClient. */
class ApiClient private constructor(private val baseUrl: String) {
    private val client by lazy { OkHttpClient() }
    private val service = Service()

    fun api(): Service = service

    inner class Service {
        /** Reads the piece of user data (json) kept under [key]. */
        fun fetch(key: String): Call<String> = Call(Observable.fromCallable {
            val url = baseUrl.toHttpUrl().newBuilder().addQueryParameter(KEY, key).build()
            client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string().orEmpty() }
        }.subscribeOn(Schedulers.io()))

        /** Posts a piece of user data (json) under [key]; emits the server's answer. */
        fun save(key: String, json: String): Observable<String> = Observable.fromCallable {
            val body = FormBody.Builder().add(KEY, key).add(VALUE, json).build()
            client.newCall(Request.Builder().url(baseUrl.toHttpUrl()).post(body).build()).execute()
                .use { it.body?.string().orEmpty() }
        }.subscribeOn(Schedulers.io())
    }

    /** A request not yet delivered; oOOOoOO is RxJava's observeOn under its renamed name. */
    class Call<T : Any>(private val source: Observable<T>) {
        fun oOOOoOO(scheduler: Scheduler): Observable<T> = source.observeOn(scheduler)
    }

    companion object {
        private const val KEY = "key"
        private const val VALUE = "value"

        @JvmStatic
        val instance by lazy { ApiClient(StringCipher.decode(byteArrayOf(), 1)) }
    }
}
