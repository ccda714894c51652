/*
 * Starts a repeating parallel animation on one view, moving between startValue and endValue over
 * duration milliseconds. The type is fixed to PARALLEL_REPEAT, so only the ParallelRepeatAnimation
 * branch runs; every controller takes the same state and callback.
 */
package app.ui.animation2

import android.view.View
import app.animation.impl.AnimationType
import app.animation.impl.FloatAnimation
import app.animation.impl.ObjectPropertyAnimation
import app.animation.impl.ParallelRepeatAnimation
import app.animation.impl.SingleObjectAnimation
import oOOOOoO0.oO0O00.oO0o000_2
import oOOOOoO0.oO0O00.ooOOo0

/**
 * Стандартная реализация анимации одного view
 */
object ViewAnimator {
    @JvmStatic
    fun animate(
        view: View,
        state: oO0o000_2,
        startValue: Float = 1.0f,
        endValue: Float = 1.1f,
        duration: Long = 1000
    ) {
        val animType = AnimationType.PARALLEL_REPEAT
        // No-op callback, so the controller's notifications are ignored.
        val callback: (ooOOo0) -> Unit = { _: ooOOo0 -> }

        val controller = when (animType) {
            AnimationType.PARALLEL_REPEAT -> ParallelRepeatAnimation(state, callback)
            AnimationType.FLOAT -> FloatAnimation(state, callback)
            AnimationType.OBJECT_PROPERTY -> ObjectPropertyAnimation(state, callback)
            AnimationType.SINGLE_OBJECT -> SingleObjectAnimation(state, callback)
        }
        // startValue is passed both before and after endValue.
        controller.play(view, duration, startValue, endValue, startValue)
    }
}
