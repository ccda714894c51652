/*
 * Rebuilds a MarqueeView from its message list. It clears the children and animations and shows
 * the first message. With more than one message, it loads the in and out animations, applies the
 * optional duration, and starts flipping. Any in-animation then gets a MarqueeAnimationListener,
 * which advances the messages on each end.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeFlipRunnable(
    private val marqueeView: MarqueeView<Any>,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {
    override fun run() {
        // remove all child views
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty list throws here, so messages must be set before this runs.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 219)
            )
        }
        marqueeView.messageIndex = 0
        marqueeView.addView(marqueeView.createTextView(marqueeView.messages[0]))

        // A single message stays static, with no animations loaded.
        if (marqueeView.messages.size > 1) {
            val animIn = AnimationUtils.loadAnimation(marqueeView.context, inAnimResId)
            if (marqueeView.hasAnimDuration) {
                animIn.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = animIn
            val animOut = AnimationUtils.loadAnimation(marqueeView.context, outAnimResId)
            if (marqueeView.hasAnimDuration) {
                animOut.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = animOut
            marqueeView.startFlipping()
        }
        // The listener is attached whenever some in-animation is set, including one left from
        // earlier when only one message exists.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }

}
