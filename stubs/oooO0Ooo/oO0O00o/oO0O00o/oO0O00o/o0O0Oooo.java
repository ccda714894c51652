// Stand-in for retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory under its renamed name (oO0O00o = createWithScheduler).
package oooO0Ooo.oO0O00o.oO0O00o.oO0O00o;

import io.reactivex.rxjava3.core.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class o0O0Oooo {
    public static CallAdapter.Factory oO0O00o(Scheduler scheduler) {
        return RxJava3CallAdapterFactory.createWithScheduler(scheduler);
    }

    private o0O0Oooo() {}
}
