// Stand-in for kotlinx.coroutines' IO scheduler (oOOo0Oo = Dispatchers.IO) under its renamed name.
package oO0O00.oO0O00o.oooO0oOo;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class oOo0o0oO_2 {
    public static final CoroutineDispatcher oOOo0Oo = Dispatchers.getIO();

    private oOo0o0oO_2() {}
}
