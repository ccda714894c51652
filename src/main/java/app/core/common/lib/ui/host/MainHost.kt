package app.core.common.lib.ui.host

import java.util.concurrent.ConcurrentHashMap

/** Values handed to the main screen by the pages that open it (for example, that a deep link opened the app). */
class MainHost private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        private val INSTANCE by lazy { MainHost() }

        @JvmStatic
        fun instance(): MainHost = INSTANCE
    }
}
