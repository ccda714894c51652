package app.framework.ktx.common.lazy.delegate

object LazyUtils {
    /** A lazy value for one thread (the main thread), without locking. */
    fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
