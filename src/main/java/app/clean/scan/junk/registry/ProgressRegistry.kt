package app.clean.scan.junk.registry

import app.junk.JunkExecutor

/** The running junk executors by mode; sending one starts its scan. */
class ProgressRegistry {
    private val map = HashMap<Int, JunkExecutor>()

    fun getMap(): MutableMap<Int, JunkExecutor> = map

    /** The running executors by id (the executor's limit), as the cleanup home names the map. */
    fun getTasks(): MutableMap<Int, JunkExecutor> = map

    fun release(executor: JunkExecutor) {
        map.remove(executor.limit)
    }

    fun sendEvent(executor: JunkExecutor) {
        map[executor.limit] = executor
        executor.scan()
    }

    companion object {
        private val instance = ProgressRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
