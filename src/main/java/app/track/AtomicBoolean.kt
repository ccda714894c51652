package app.track

/** The attributes of the permission flow in progress (which page asked, what it asked for), by key. */
object AtomicBoolean {
    private val values = HashMap<String, String>()

    operator fun set(key: String, value: String) {
        values[key] = value
    }

    operator fun get(key: String): String? = values[key]

    fun record(key: String, value: String) = set(key, value)
}
