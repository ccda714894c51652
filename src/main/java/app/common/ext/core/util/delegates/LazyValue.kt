package app.common.ext.core.util.delegates

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
