package app.cache.throttle

import app.base.lib.core.storage.prefs.RxPrefs
import app.sdk.contract.AppContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Start-up progress of the SDK. */
class InitState

/** The configuration the SDK runs with, and its options. */
class AppSession(val config: AppContext, val options: Map<String, String>)

/** The conditional worker runs only while the app is enabled. */
object WorkerCondition : () -> Boolean {
    override fun invoke() = AppInitializer.isEnabled()
}

/** Stores the current time under [key] when nothing is stored there yet (-1). */
class StoredTimestampHandler(private val key: String) : Function<Long, CompletableSource> {
    override fun apply(stored: Long): CompletableSource =
        if (stored == -1L) RxPrefs.preferences().putLong(key, System.currentTimeMillis()) else Completable.complete()
}
