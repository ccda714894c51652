// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable (final in the library) under its renamed
// name (oOOo0Oo = add); hands on to a library CompositeDisposable.
package o000oo0.oO0O00o.oO0O00o.o00o0O;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class oO0O00o implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean oOOo0Oo(Disposable disposable) { return disposables.add(disposable); }

    public void clear() { disposables.clear(); }

    @Override public void dispose() { disposables.dispose(); }

    @Override public boolean isDisposed() { return disposables.isDisposed(); }
}
