package app.base.core.request.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Runs [config]'s request off the main thread and emits whether the server took it. */
class RequestObservable(val config: RequestConfig) : Observable<Boolean>() {
    private val request: Observable<Boolean> = fromCallable {
        val body = FormBody.Builder().add(ACTION, config.action).build()
        val call = client.newCall(Request.Builder().url(config.url.toHttpUrl()).post(body).build())
        call.execute().use { it.isSuccessful }
    }.onErrorReturnItem(false).subscribeOn(Schedulers.io())

    override fun subscribeActual(observer: Observer<in Boolean>) {
        request.subscribe(observer)
    }

    /** The result, delivered on [scheduler]. */
    fun deliverOn(scheduler: Scheduler): Observable<Boolean> = observeOn(scheduler)

    companion object {
        private const val ACTION = "action"
        private val client by lazy { OkHttpClient() }
    }
}
