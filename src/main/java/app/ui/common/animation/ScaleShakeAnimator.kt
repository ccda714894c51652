/*
 * Builds an endlessly repeating one-second pulse-and-wobble animation on a view, created lazily by
 * the lifecycle-aware base class.
 */
package app.ui.common.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class ScaleShakeAnimator(lifecycle: Lifecycle, view: View) : LifecycleAnimator(lifecycle) {

    val lifecycle: Lifecycle
    private val shakeView: View
    override fun createAnimator(): Animator {
        // Scale dips to 90% at fraction 0.25, grows to 110% from 0.5 to 0.75 and returns to 1 at
        // the end, so each loop begins and ends at normal size. X and Y use the same keyframes, so
        // the view keeps its proportions.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )
        // Rotation swings between -3 and +3 degrees at every 0.1 step and is 0 at both ends, so
        // each restart begins without a jump.
        val rotationHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f),
                Keyframe.ofFloat(0.2f, 3f),
                Keyframe.ofFloat(0.3f, -3f),
                Keyframe.ofFloat(0.4f, 3f),
                Keyframe.ofFloat(0.5f, -3f),
                Keyframe.ofFloat(0.6f, 3f),
                Keyframe.ofFloat(0.7f, -3f),
                Keyframe.ofFloat(0.8f, 3f),
                Keyframe.ofFloat(0.9f, -3f),
                Keyframe.ofFloat(1f, 0f)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(shakeView, scaleYHolder, scaleXHolder, rotationHolder)
        animator.duration = 1000
        // It never finishes by itself and runs until the base class cancels it on pause or ends it
        // in stop.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        // The easing bends time for the whole cycle, so keyframe fractions are not reached at even
        // times. For example, fraction 0.25 comes when (1 - cos(πt)) / 2 = 0.25, at t = 1/3, about
        // 333 ms into the 1000 ms loop.
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    init {
        this.lifecycle = lifecycle
        shakeView = view
    }
}
