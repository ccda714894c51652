/*
 * Stops the animator and cancels the job held in the shared references whenever a value is
 * accepted.
 */
package app.quavilor.news.scale

import app.media.model.AdConsumer
import app.ui.common.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class CancelAnimationConsumer<T>(
    val animatorHolder: Ref.ObjectRef<LifecycleAnimator?>,
    val jobHolder: Ref.ObjectRef<Job?>
) : AdConsumer<T> {

    override fun accept(value: T) {
        // The value must be a Boolean, or the cast throws before anything is stopped.
        val isVisible = value as Boolean
        // 取消动画和协程任务
        animatorHolder.element?.stop()
        // Either holder may still be null, and then that step does nothing.
        jobHolder.element?.cancel()
    }
}
