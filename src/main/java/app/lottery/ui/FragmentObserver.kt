/*
 * Reacts to the dial fragment's animation events. Each start is logged and raises the fragment's
 * stage counter. Each end is logged and then either opens a session dialog, once five starts have
 * been counted, or dispatches the last recorded result.
 */
package app.lottery.ui

import androidx.lifecycle.Observer
import app.animation.impl.AnimationEvent
import app.cache.overlay.DialogLauncher
import app.settings.scale.SliderController

internal class FragmentObserver<T>(val wrapper: LotteryDialFragment) : Observer<Any> {

    override fun onChanged(data: Any) {
        // Any observed value that is not an AnimationEvent makes this cast throw
        // ClassCastException.
        val animationData = data as AnimationEvent

        when {
            animationData.isStart -> {
                wrapper.requireLogger().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 222))
                wrapper.stage++
            }

            animationData.isEnd -> {
                wrapper.requireLogger().log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65))

                // For example, stage 3 at an end event dispatches the result, while stage 5 resets
                // the counter to 0 and launches the dialog instead.
                if (wrapper.stage == 5) {
                    wrapper.stage = 0

                    DialogLauncher.loadSession(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 89), wrapper.childFragmentManager,
                        DialogResultCallback(LotteryResultLambda(this))
                    )
                } else {
                    // Nothing is dispatched while no result has been recorded.
                    wrapper.lastResult?.let { result ->
                        wrapper.dispatchResult(result.weight, SliderController.create().computeProgress())
                    }
                }
            }
        }
    }
}
