package app.framework.android.kit.support.cache

/** Values handed from one page to the page it opens, by key (the news home's search hands its result page here). */
class FragmentCache private constructor() {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        private val holder by lazy { FragmentCache() }

        @JvmStatic fun getInstance(): FragmentCache = holder
    }
}
