/*
 * Base for animators tied to a lifecycle: subclasses build the Animator in createAnimator, and the
 * started flag records whether it should run. On resume it starts only if started is set and it is
 * not already running. On pause it is cancelled but started stays set, so the next resume runs it
 * again, while stop clears the flag and ends it.
 */
package app.ui.common.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.AnimatorStateListener
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleAnimator(lifecycle: Lifecycle) : AnimatorStateListener {

    private val lifecycle: Lifecycle
    val started = AtomicBoolean(false)
    /**
     * Lazy, so createAnimator runs on first access of animator rather than during this
     * constructor, when subclass fields are not yet assigned.
     */
    private val animatorLazy = lazy { createAnimator() }

    fun stop() {
        started.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (started.get() && !animator.isRunning) {
                animator.start()
            }
        } else if (event === Lifecycle.Event.ON_PAUSE) {
            if (animator.isRunning) {
                animator.cancel()
            }
        }
    }

    protected abstract fun createAnimator(): Animator

    val animator: Animator
        get() = animatorLazy.value

    init {
        this.lifecycle = lifecycle
    }
}
