// Stand-in for io.reactivex.rxjava3.functions.Function under its renamed name.
package o000oo0.oO0O00o.oO0O00o.o0Oo00o0;

import io.reactivex.rxjava3.functions.Function;

public interface o0Oo00o0_2<T, R> extends Function<T, R> {}
