package app.base.ui.core.common.store

/** The app's shared in-memory store: a page puts an object under a key for the page it opens to read back. */
class SharedStore private constructor() {
    val values = HashMap<String, Any?>()

    fun <T> put(key: String, value: T) {
        values[key] = value
    }

    companion object {
        private val instance = SharedStore()

        @JvmStatic
        fun sharedInstance() = instance
    }
}
