// Stand-in for RxJava3's ObservableMap(source, mapper) under its renamed name; hands on to Observable.map.
package o000oo0.oO0O00o.oO0O00o.oOOOoOO.o0Oo00o0.o0Oo00o0;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

public final class oOOo0Oo<T, U> extends Observable<U> {
    private final Observable<U> mapped;

    public oOOo0Oo(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        mapped = Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) { mapped.subscribe(observer); }
}
