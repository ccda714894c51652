package app.common.utils.ext.lang.lazy

/** A lazy value for one thread: no locking. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
