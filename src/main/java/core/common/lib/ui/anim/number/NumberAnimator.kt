package core.common.lib.ui.anim.number

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** How a number animates between two values. */
enum class NumberAnimType { DEFAULT }

/** Animates a number for a view, handing each value to [onValue]; ends with its lifecycle owner. */
class NumberAnimator(private val owner: LifecycleOwner, val type: NumberAnimType, private val onValue: (Float) -> Unit) {

    fun animate(view: View, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        animator.addUpdateListener { onValue(it.animatedValue as Float) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
        })
        view.post { animator.start() }
    }
}

fun LifecycleOwner.numberAnimator(type: NumberAnimType, onValue: (Float) -> Unit) = NumberAnimator(this, type, onValue)
