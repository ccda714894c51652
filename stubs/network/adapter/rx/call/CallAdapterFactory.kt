// Stand-in for Retrofit's RxJava 3 call adapter (retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory) under its
// renamed name: create(scheduler) is createWithScheduler(scheduler). Hands on to the served adapter.
package network.adapter.rx.call

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object CallAdapterFactory {
    @JvmStatic fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
