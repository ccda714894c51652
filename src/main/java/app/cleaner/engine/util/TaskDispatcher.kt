package app.cleaner.engine.util

/** Runs engine tasks off the main thread, on the app's shared pool. */
object TaskDispatcher {
    fun dispatch(task: Runnable) = app.service.kit.startup.task.thread.pool.TaskDispatcher.getInstance().executor.execute(task)
}
