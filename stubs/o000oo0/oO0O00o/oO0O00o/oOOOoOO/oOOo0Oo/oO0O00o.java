// Stand-in for io.reactivex.rxjava3.internal.functions.Functions under its renamed name
// (o0Oo00o0_4 = ON_ERROR_MISSING, o00o0O = EMPTY_ACTION).
package o000oo0.oO0O00o.oO0O00o.oOOOoOO.oOOo0Oo;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class oO0O00o {
    public static final Consumer<Throwable> o0Oo00o0_4 = Functions.ON_ERROR_MISSING;
    public static final Action o00o0O = Functions.EMPTY_ACTION;

    private oO0O00o() {}
}
