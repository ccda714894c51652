/*
 * Handles a MarqueeView in-animation. At start it cancels the animation if autoStart was already
 * set, then sets autoStart. At end it moves to the next message and adds its view.
 */
package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(
    private val marqueeView: MarqueeView<Any>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.messageIndex++
        if (marqueeView.messageIndex >= marqueeView.messages.size) {
            marqueeView.messageIndex = 0
        }
        val v: View = marqueeView.createTextView(marqueeView.messages[marqueeView.messageIndex])
        // Adds the view only when it has no parent yet.
        if (v.parent == null) {
            marqueeView.addView(v)
        }
        marqueeView.autoStart = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
