package lib.task.init

import app.init4.BaseInitializer

/** Runs a start-up initializer's work once the scheduler gets to it. */
class InitTask(private val initializer: BaseInitializer) : Runnable {
    override fun run() = initializer.runInit()
}
