// Stands in for RxJava 3's Observable.compose and Observable.map under the renamed names that
// app/ui/tabs/base/TabContainerViewModel calls; each hands on to the library's own.
package app.ui.tabs.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

/** compose */
fun <T : Any> Observable<T>.o0Oo00o0(transformer: ObservableTransformer<T, T>): Observable<T> = compose(transformer)

/** map */
@Suppress("UNCHECKED_CAST")
fun <R : Any> Observable<*>.oOo0o0oO(mapper: Function<*, R>): Observable<R> = map { (mapper as Function<Any?, R>).apply(it) }
