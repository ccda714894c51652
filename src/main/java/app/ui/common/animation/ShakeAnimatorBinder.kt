/*
 * Builds a ScaleShakeAnimator for a view, marks it started with no start delay and passes it with
 * its lifecycle to the logger. The animation itself is not started here.
 */
package app.ui.common.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import ad.log.AdLogger
import app.lifecycle.observer.ShakeAnimatorObserver

fun createShakeAnimator(view: View, lifecycle: Lifecycle): LifecycleAnimator {
    return ScaleShakeAnimator(lifecycle, view).apply {
        started.set(true)
        animator.startDelay = 0L
        this.lifecycle.removeObserver(ShakeAnimatorObserver(this))
        AdLogger.logLifecycleOwner(this.lifecycle, this)
    }
}
