// Stand-ins for io.reactivex.rxjava3.core types under their renamed names (Kotlin callers only):
// o0oOo_2 = Observable, oO0O00_2 = Single, oOOo0Oo = ObservableSource.
package o000oo0.oO0O00o.oO0O00o.oOOo0Oo

typealias o0oOo_2<T> = io.reactivex.rxjava3.core.Observable<T>
typealias oO0O00_2<T> = io.reactivex.rxjava3.core.Single<T>
typealias oOOo0Oo<T> = io.reactivex.rxjava3.core.ObservableSource<T>
