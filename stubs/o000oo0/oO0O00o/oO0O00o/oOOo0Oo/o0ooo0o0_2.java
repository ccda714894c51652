// Stand-in for io.reactivex.rxjava3.core.ObservableOnSubscribe under its renamed name (oO0O00o = subscribe);
// the emitter it hands on is the renamed create-emitter, as in the library.
package o000oo0.oO0O00o.oO0O00o.oOOo0Oo;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public interface o0ooo0o0_2<T> extends ObservableOnSubscribe<T> {
    void oO0O00o(oOo0o0oO_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        oO0O00o(new o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.oo0o0oO.oo0o0oO.oO0O00o<>(emitter));
    }
}
