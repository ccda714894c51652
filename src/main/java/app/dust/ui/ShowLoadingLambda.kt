/*
 * Loading callback that sets a decoded subtitle and pauses the animation only if it is running, so
 * a stopped view is left alone.
 */
package app.dust.ui

import app.databinding2.databinding.DustBinding
import app.text.TextDecoder.decode

class ShowLoadingLambda(
    private val holder: DustBinding
) : () -> Unit {
    
    override fun invoke() {
        holder.subtitleView.text = decode(byteArrayOf(), 73)
        if (holder.lottieView.isAnimating) {
            holder.lottieView.pauseAnimation()
        }
    }
}
