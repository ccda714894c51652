// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (oO0O00o = mainThread), second renamed copy.
package o000oo0.oO0O00o.oO0O00o.oO0O00o.o00o0O;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class oOOo0Oo {
    private oOOo0Oo() {}

    public static Scheduler oO0O00o() { return AndroidSchedulers.mainThread(); }
}
