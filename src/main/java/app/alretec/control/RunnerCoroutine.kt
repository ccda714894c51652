/*
 * Turns a step into a suspend CoroutineScope block that just calls its execute.
 */
package app.alretec.control

import app.lib.core.app.base.helper.StepRunner.Step
import kotlinx.coroutines.CoroutineScope

class StepRunner {
    companion object {
        fun runner(step: Step): suspend CoroutineScope.() -> Unit = {
            step.execute()
        }
    }
}
