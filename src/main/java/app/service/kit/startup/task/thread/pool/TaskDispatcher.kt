package app.service.kit.startup.task.thread.pool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs start-up tasks off the main thread, on a shared pool. */
class TaskDispatcher private constructor() {
    val executor: ExecutorService = Executors.newCachedThreadPool()

    companion object {
        private val single by lazy { TaskDispatcher() }

        @JvmStatic
        fun getInstance(): TaskDispatcher = single
    }
}
