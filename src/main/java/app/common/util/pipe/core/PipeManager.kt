package app.common.util.pipe.core

/** The debug pipe: it runs only when enabled (the debug marker file is present) and starts once. */
class PipeManager {
    @Volatile
    var enabled = false

    @Volatile
    var started = false
        private set

    fun start() {
        if (enabled) started = true
    }

    companion object {
        private val shared by lazy { PipeManager() }

        @JvmStatic
        fun getInstance(): PipeManager = shared
    }
}
