package app.lib.core.app.base.helper

import kotlin.coroutines.Continuation

/** Runs its steps one after another, each a suspending [Step.execute]; a step that answers false ends the run. */
class StepRunner(val owner: Any?) {

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** The continuation a step resumes when its work is done. */
    class StepContinuation(private val cont: Continuation<Boolean>) : Continuation<Boolean> by cont

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun await(): Boolean {
        for (step in steps) {
            if (!step.execute()) return false
        }
        return true
    }

    suspend fun run(): Boolean = await()

    /** Run when a step ends the run ([onInterrupt]) or when all steps are done ([onFinish]). */
    var onInterrupt: Runnable? = null
    var onFinish: Runnable? = null

    suspend fun start() {
        if (run()) onFinish?.run() else onInterrupt?.run()
    }
}
