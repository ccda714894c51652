// Stand-in for io.reactivex.rxjava3.core.ObservableEmitter under its renamed name.
package o000oo0.oO0O00o.oO0O00o.oOOo0Oo;

import io.reactivex.rxjava3.core.ObservableEmitter;

public interface oOo0o0oO_2<T> extends ObservableEmitter<T> {}
