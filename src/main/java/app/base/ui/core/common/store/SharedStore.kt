package app.base.ui.core.common.store

/** The app's shared in-memory store: a page puts an object under a key for the page it opens to read back. */
class SharedStore private constructor() {
    val values = HashMap<String, Any?>()

    fun <T> put(key: String, value: T) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]

    fun load(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) = put(key, value)

    companion object {
        @JvmField val instance = SharedStore()

        @JvmStatic
        fun sharedInstance() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
