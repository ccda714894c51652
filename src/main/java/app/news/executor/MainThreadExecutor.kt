/*
 * Adapts a TaskHandler to Executor, so each submitted command is posted to that handler.
 */
package app.news.executor

import ZERO_VALUE.core.async.runtime.TaskHandler
import java.util.concurrent.Executor

class MainThreadExecutor(@JvmField val handler: TaskHandler) : Executor {

    override fun execute(command: Runnable) {
        handler.post(command)
    }

}
