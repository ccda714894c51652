/*
 * Downloads a URL through a Retrofit service built on an OkHttp client whose interceptor reports
 * progress to the caller's listener, and ties that work to a lifecycle owner. request subscribes
 * on the IO scheduler, delivers results on the main thread and collects every subscription in
 * resultHolder. When a download completes, it runs again while retrying is set, or otherwise
 * reports onFinished(true); errors go to onFailed. release, also run on ON_DESTROY, disposes
 * pending work, clears retrying, detaches from the lifecycle and closes callback.
 */
package app.networktest.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.download.api.DownloadApi
import app.lifecycle.observer.AnimatorStateListener
import app.lifecycle.observer.addObscureObserver
import app.lifecycle.observer.removeObscureObserver
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.galletro.okhttp.ProgressInterceptor
import net.galletro.okhttp.ProgressListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class NetworkRequester(val lifecycleOwner: LifecycleOwner) :
    AnimatorStateListener {

    companion object {
        init {
            TextLookup.decode(byteArrayOf(), 103)
        }
    }

    /**
     * Only release uses this: it calls onClose and then sets it to null, so a second release does
     * not notify it again.
     */
    var callback: ProgressListener? = null

    /**
     * Holds the subscription from each request so release can dispose of them together; clear
     * leaves the container usable for later requests.
     */
    private val resultHolder = CompositeDisposable()

    /**
     * Read in onComplete: while true, each finished download starts the same request again with
     * the same url and listener.
     */
    val retrying = AtomicBoolean(false)

    init {
        lifecycleOwner.lifecycle.addObscureObserver(this)
    }

    fun request(url: String, listener: ProgressListener) {
        val observer = object : Observer<ResponseBody> {

            override fun onSubscribe(d: Disposable) {
                this@NetworkRequester.resultHolder.add(d)
            }

            override fun onNext(body: ResponseBody) {
                // the body itself is not read here
            }

            override fun onError(e: Throwable) {
                listener.onFailed(e)
            }

            override fun onComplete() {
                if (this@NetworkRequester.retrying.get()) {
                    this@NetworkRequester.request(url, listener)
                } else {
                    listener.onFinished(true)
                }
            }

        }

        // A new client is built on every call; the 10 second connect timeout and 5 minute read and
        // write timeouts allow long transfers, and the interceptor reports progress to this call's
        // listener, not to callback.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(5 * 60, TimeUnit.SECONDS)
            .readTimeout(5 * 60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .apply {
                addInterceptor(ProgressInterceptor(listener))
            }
            .build()

        val ioScheduler = Schedulers.io()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(StringDecoder.decode(byteArrayOf(), 231))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(ioScheduler))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // unsubscribeOn keeps disposal off the main thread, and observeOn makes onError and
        // onComplete run on the main thread.
        retrofit.create(DownloadApi::class.java)
            .downloadFile(url)
            .subscribeOn(ioScheduler)
            .unsubscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun release() {
        resultHolder.clear()
        retrying.set(false)
        lifecycleOwner.lifecycle.removeObscureObserver(this)
        callback?.onClose()
        callback = null
    }

    /**
     * Only ON_DESTROY has an effect: it calls release, which stops pending downloads when the
     * owner is destroyed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {
            }
        }
    }
}
