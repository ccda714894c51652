// Stand-in for rxkotlin's Completable.subscribeBy(onComplete) under its renamed name; hands on to the real one.
package o000oo0.oO0O00o.oO0O00o.o0O0Oooo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

fun Completable.oOOOoOO(onComplete: () -> Unit): Disposable = subscribeBy(onComplete = onComplete)
