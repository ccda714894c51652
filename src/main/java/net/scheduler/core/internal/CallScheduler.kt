package net.scheduler.core.internal

import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/** Where service calls run. */
object CallScheduler {
    @JvmField
    val DEFAULT: Executor = Dispatchers.IO.asExecutor()
}
