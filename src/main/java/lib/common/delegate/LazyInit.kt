package lib.common.delegate

/** A value made by [initializer] on its first read. */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
