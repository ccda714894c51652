package app.alretec.control

import app.base.tools.helper.step.task.Step
import kotlinx.coroutines.CoroutineScope

class StepRunner {
    companion object {
        fun runner(step: Step): suspend CoroutineScope.() -> Unit = {
            step.execute()
        }
    }
}
