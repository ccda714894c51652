/*
 * Emits the Fragment that an ARouter path resolves to, once, then completes. If the path resolves
 * to no Fragment, it errors with the path in the message. Resolution runs synchronously during
 * subscribe.
 */
package app.ads.loader2

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import common.text.ByteStringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class NewsObservable(val path: String) :
    Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val listener = NewsSubscription(observer)
        observer.onSubscribe(listener)
        // onSubscribe comes first so the observer holds the disposable before run checks
        // isDisposed.
        listener.run()
    }

    inner class NewsSubscription(val op: Observer<in Fragment>) :
        MainThreadDisposable(), Runnable {

        /**
         * There is nothing to release, because disposal only suppresses the emissions guarded in
         * run.
         */
        override fun onDispose() {}

        override fun run() {
            val route = ARouter.getInstance().build(path)
            val view = route.navigation() as? Fragment
            if (view == null) {
                if (!isDisposed) {
                    op.onError(
                        NullPointerException(
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                9
                            ) + path + ')'
                        )
                    )
                }
                return
            }
            // One fragment is emitted, then completion, and nothing is emitted after disposal.
            if (!this.isDisposed) {
                op.onNext(view)
                op.onComplete()
            }
        }
    }
}
