package app.api.model

class CleanDbRecord {
    @JvmField
    var title: String? = null
    @JvmField
    var count: Int = 0
    @JvmField
    var body: String? = null

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
