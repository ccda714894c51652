package app.module.scheme.link.route

/** Turns a deep link's path and query into the route path that opens it. */
class LinkResolver private constructor() {

    fun resolve(path: String, query: String?, callback: (String) -> Unit) {
        callback(if (query.isNullOrEmpty()) path else "$path?$query")
    }

    companion object {
        private val INSTANCE by lazy { LinkResolver() }

        @JvmStatic
        fun get(): LinkResolver = INSTANCE
    }
}
