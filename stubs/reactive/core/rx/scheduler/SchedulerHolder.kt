// Stand-in for RxJava 3's schedulers (io.reactivex.rxjava3.schedulers.Schedulers) under a renamed name: IO is Schedulers.io().
package reactive.core.rx.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerHolder {
    @JvmField val IO: Scheduler = Schedulers.io()
}
