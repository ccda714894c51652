/*
 * Relays the lifecycle of a fly animation. On end it removes the image from its parent and passes
 * the animator to callback; on start it forwards to startCallback. Repeat and cancel do nothing.
 */
package app.lottery.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyAnimatorListener(
    val parent: ViewGroup,
    val view: ImageView,
    val callback: FlyAnimator.AnimListener?,
    val animator: ValueAnimator,
    val startCallback: FlyAnimator.AnimListener?
    ) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animate: Animator?) {
        // The view is removed before callback runs, so the end handler sees the image already gone
        // from the layout.
        parent.removeView(view)
        callback?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        // animation!! is evaluated only when startCallback is set; in that case a null animation
        // throws NullPointerException.
        startCallback?.onAnimationStart(animation!!)
    }
}
