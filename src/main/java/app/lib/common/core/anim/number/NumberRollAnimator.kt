package app.lib.common.core.anim.number

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Rolls a number shown in a text view from one value to another, each value shown through [format]; stops when [owner] is destroyed. */
class NumberRollAnimator(private val owner: LifecycleOwner, private val format: (Float) -> CharSequence) {
    fun start(view: TextView, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener { view.text = format(it.animatedValue as Float) }
        animator.start()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
        })
    }
}
