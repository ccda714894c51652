// Stand-in for io.reactivex.rxjava3.functions.Consumer under its renamed name.
package o000oo0.oO0O00o.oO0O00o.o0Oo00o0;

import io.reactivex.rxjava3.functions.Consumer;

public interface oo0o0oO<T> extends Consumer<T> {}
