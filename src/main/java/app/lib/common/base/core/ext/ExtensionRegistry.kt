package app.lib.common.base.core.ext

/** Extra key/value pairs that a resolved placeholder carries along. */
class ExtensionRegistry {
    val values = HashMap<String, String>()

    fun register(key: String, value: String) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: ExtensionRegistry? = null
    }
}
