// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers (o00o0O_3 = io()) under its renamed name.
package o000oo0.oO0O00o.oO0O00o.oO000;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class oO0O00o {
    public static final Scheduler o00o0O_3 = Schedulers.io();

    private oO0O00o() {}
}
