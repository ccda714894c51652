/*
 * Makes the progress label follow an animated value spread over two bars. Each update stores the
 * value in mProgress and turns it into a pixel offset, first across the first bar and then across
 * the second. The label's start margin is then set so that its centre sits at that offset.
 */
package app.ui.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.progress.CashProgressView

class ProgressUpdateListener(val host: CashProgressView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val intValue = animator.animatedValue as Int
        host.mProgress.set(intValue)
        val binding = host.binding
        val location = IntArray(2)
        binding.firstProgressBar.getLocationInWindow(location)
        val i: Int
        val i2: Int
        // Values up to 30 fill the first bar, the rest fill the second bar
        if (intValue <= 30) {
            // With a 300 px first bar of max 30, a value of 15 gives 300 / 30 × 15 = 150 px.
            i = (((binding.firstProgressBar.width.toFloat()) / binding.firstProgressBar.max) * intValue).toInt()
        } else {
            // For a value of 45 on a 200 px second bar of max 30, the second bar adds 200 / 30 ×
            // 15 = 100 px to the full first-bar width.
            i = (((binding.secondProgressBar.width.toFloat()) / binding.secondProgressBar.max) * (intValue - 30)).toInt() + binding.firstProgressBar.width
        }
        i2 = location[0] + i
        // Half the label width is subtracted so that its centre, not its start edge, lands on the
        // computed point.
        val i3 = i2 - binding.progressText.width / 2
        val layoutParams = binding.progressText.layoutParams
        // The margin is applied only when the label has ConstraintLayout params; otherwise the
        // label stays where it is.
        if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = i3
            binding.progressText.layoutParams = layoutParams
        }
    }
}
