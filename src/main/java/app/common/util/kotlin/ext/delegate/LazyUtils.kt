package app.common.util.kotlin.ext.delegate

object LazyUtils {
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
