/*
 * Flies copies of a coin image across a container. Each copy is added as a child and moved by
 * translation from the source view's window position to the target's, then removed. Copies start
 * 100 ms apart and each flight lasts 600 ms; the caller's listener is attached to the whole set.
 */
package app.game.play.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Lets [count] copies of a coin fly from one view to another inside [container]. */
object CoinFlyAnimator {
    @JvmStatic
    fun fly(container: ViewGroup, from: ImageView, to: View, count: Int, listener: Animator.AnimatorListener?) {
        // Window coordinates minus the container's origin give offsets inside the container: with
        // the container at 0,200 and the coin at 50,400, the start is 50,200.
        val origin = IntArray(2).also { container.getLocationInWindow(it) }
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        val set = AnimatorSet()
        val animators = ArrayList<Animator>(count)
        // If count is zero or less, no coins are added.
        for (i in 0 until count) {
            val coin = ImageView(container.context)
            coin.setImageDrawable(from.drawable)
            container.addView(coin, ViewGroup.LayoutParams(from.width, from.height))
            val x = ObjectAnimator.ofFloat(coin, View.TRANSLATION_X, (start[0] - origin[0]).toFloat(), (end[0] - origin[0]).toFloat())
            val y = ObjectAnimator.ofFloat(coin, View.TRANSLATION_Y, (start[1] - origin[1]).toFloat(), (end[1] - origin[1]).toFloat())
            val one = AnimatorSet()
            one.playTogether(x, y)
            one.startDelay = i * 100L
            one.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Each copy removes itself when its own flight ends, so spent coins don't pile
                    // up.
                    container.removeView(coin)
                }
            })
            animators.add(one)
        }
        set.playTogether(animators)
        // The outer set's duration is applied to every child, but start delays still hold, so with
        // count 3 the last coin lands at 200 + 600 = 800 ms.
        set.duration = 600L
        if (listener != null) set.addListener(listener)
        set.start()
    }
}
