// Stand-in for kotlinx.coroutines.Dispatchers under its renamed name (o00o0O = IO, oO0O00o = Default).
package oO0O00.oO0O00o;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0000O {
    public static final CoroutineDispatcher o00o0O = Dispatchers.getIO();
    public static final CoroutineDispatcher oO0O00o = Dispatchers.getDefault();

    private o0000O() {}
}
