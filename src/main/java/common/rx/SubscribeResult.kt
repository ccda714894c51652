package common.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes to a dialog's result: [onResult] gets each result code. */
fun <T : Any> Observable<T>.subscribeResult(onResult: (T) -> Unit): Disposable = subscribe { onResult(it) }
