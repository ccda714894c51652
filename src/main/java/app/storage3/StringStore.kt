package app.storage3

/** The name of the list action the user took last: saved as a bin's delete is confirmed, cleared by other list taps. */
object StringStore {
    var value: String? = null
        private set

    fun save(value: String) {
        this.value = value
    }

    fun clear() {
        value = null
    }
}
