package core.common.lib.ui.anim.number

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** How a number runs from its old value to its new one. */
enum class NumberAnimType { DEFAULT }

/** Runs a number shown in a view from one value to another, ending with its owner's life. */
class NumberAnimator(private val owner: LifecycleOwner, private val onValue: (Float) -> Unit) : DefaultLifecycleObserver {
    private var animator: ValueAnimator? = null

    fun animate(view: View, duration: Long, from: Float, to: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener { onValue(it.animatedValue as Float) }
            start()
        }
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator?.cancel()
        animator = null
    }
}

fun LifecycleOwner.numberAnimator(type: NumberAnimType, onValue: (Float) -> Unit): NumberAnimator = NumberAnimator(this, onValue)
