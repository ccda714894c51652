// Stand-in for kotlinx.coroutines.GlobalScope (o0O0Oooo = INSTANCE) under its renamed name.
package oO0O00.oO0O00o;

import kotlinx.coroutines.GlobalScope;

public final class oooOO0O0 {
    public static final GlobalScope o0O0Oooo = GlobalScope.INSTANCE;

    private oooOO0O0() {}
}
