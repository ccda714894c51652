package app.common.kt.util.ext.delegates

import kotlin.reflect.KProperty

/** A value made by [initializer] on first read and kept. */
class AppLazy<T>(initializer: () -> T) {
    private val value by lazy(initializer)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
