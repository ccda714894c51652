/*
 * Given a result channel of animation events, subscribes a ProgressObserver that wraps this block,
 * with the subscription tied to scope.
 */
package app.lottery.animation

import android.view.ViewGroup
import android.widget.ImageView
import ObserverRegistry.channel.ResultChannel as ooOOo0
import app.animation.impl.AnimationEvent
import oOOOOoO0.oOOo0Oo.oOOOOoO0.oOOOOoO0_2

class FlyAnimationBlock(
    val scope: oOOOOoO0_2,
    val item: FlyAnimator.AnimListener?,
    val imageView: ImageView,
    val startPoint: FlyAnimator.Bounds,
    val endPoint: FlyAnimator.Bounds,
    val parent: ViewGroup,
    duration: Long
) : Function1<ooOOo0<AnimationEvent>, Unit> {

    override fun invoke(p1: ooOOo0<AnimationEvent>) {
        // The observer receives this block as its argument.
        p1.observe(scope, ProgressObserver<Any>(this))
    }
}
