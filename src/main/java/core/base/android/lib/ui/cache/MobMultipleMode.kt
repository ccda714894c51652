package core.base.android.lib.ui.cache

import java.util.concurrent.ConcurrentHashMap

/** Objects handed from one page to the next by key; a get takes the object out. */
object MobMultipleMode {
    private val items = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = items.remove(key)

    operator fun set(key: String, value: Any) {
        items[key] = value
    }
}
