package app.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver
import app.ui.common.animation.LifecycleAnimator

/** The lifecycle observer of a shake animator, equal for the same animator: hands the lifecycle's events on to it. */
data class ShakeAnimatorObserver(val animator: LifecycleAnimator) : LifecycleEventObserver by animator
