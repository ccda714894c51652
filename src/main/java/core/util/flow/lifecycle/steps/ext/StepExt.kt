package core.util.flow.lifecycle.steps.ext

import androidx.lifecycle.LifecycleOwner
import app.lib.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds to [runner] a step of [owner]'s that starts its work and resumes the continuation with its answer. */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { block(StepRunner.StepContinuation(it)) }
    })
}
