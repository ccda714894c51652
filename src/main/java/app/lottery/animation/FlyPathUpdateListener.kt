/*
 * On each animator frame, reports the progress fraction to the listener and moves the image along
 * a straight line from the start bounds to the end bounds by that fraction.
 */
package app.lottery.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyPathUpdateListener(
    val progressListener: FlyAnimator.AnimListener?,
    val view: ImageView,
    val startPoint: FlyAnimator.Bounds,
    val endPoint:  FlyAnimator.Bounds,
    ) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val animatedValue = animation!!.animatedValue
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // throws ClassCastException.
        val progress = animatedValue as Float

        progressListener?.update(progress)

        val flyProgress = progress

        val depX = endPoint.x - startPoint.x
        // Linear interpolation: with start (0,0), end (100,200) and progress 0.25, the view goes
        // to (25,50). Progress outside 0..1 places the view past the endpoints.
        val rightX = startPoint.x + depX * flyProgress
        val depY = endPoint.y - startPoint.y
        val rightY = startPoint.y + depY * flyProgress

        view.x = rightX
        view.y = rightY
    }
}
