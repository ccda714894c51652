// Stand-in for RxJava3's ObservableCreate.CreateEmitter under its renamed name (o00o0O = onNext);
// wraps the library's emitter and hands every call on to it.
package o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.oo0o0oO.oo0o0oO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import o000oo0.oO0O00o.oO0O00o.oOOo0Oo.oOo0o0oO_2;

public final class oO0O00o<T> implements oOo0o0oO_2<T> {
    private final ObservableEmitter<T> emitter;

    public oO0O00o(ObservableEmitter<T> emitter) { this.emitter = emitter; }

    public void o00o0O(T value) { emitter.onNext(value); }

    @Override public void onNext(T value) { emitter.onNext(value); }
    @Override public void onError(Throwable error) { emitter.onError(error); }
    @Override public void onComplete() { emitter.onComplete(); }
    @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
    @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
    @Override public boolean isDisposed() { return emitter.isDisposed(); }
    @Override public ObservableEmitter<T> serialize() { return emitter.serialize(); }
    @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
}
