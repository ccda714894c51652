// Stand-in for RxJava3's ObservableEmpty (oO0O00o = INSTANCE) under its renamed name.
package o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.oO0O00o;

import io.reactivex.rxjava3.core.Observable;

public final class oO0O00o {
    public static final Observable<Object> oO0O00o = Observable.empty();

    private oO0O00o() {}
}
