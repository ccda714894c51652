/*
 * Switches the dust screen to its content state. It marks the fragment enabled, sets a decoded
 * title, hides the subtitle and animation view, shows the content, stops the animation and toggles
 * the other one.
 */
package app.dust.ui

import android.view.View
import app.text.TextDecoder.decode
import app.vibration.internal.LottieHelper
import app.databinding2.databinding.DustBinding

class ShowContentLambda(
    private val holder: DustBinding,
    private val owner: DustFragment
) : () -> Unit {
    
    override fun invoke() {
        // Once this flag is true, ToggleStateLambda stops updating the buttons.
        owner.enabled = true
        holder.titleView.text = decode(byteArrayOf(), 119)
        // INVISIBLE keeps the subtitle's layout space, while GONE drops the animation view's
        // space.
        holder.subtitleView.visibility = View.INVISIBLE
        holder.lottieView.visibility = View.GONE
        holder.contentView.visibility = View.VISIBLE
        LottieHelper.cancelAnimation(holder.lottieView)
        LottieHelper.toggleAnimation(holder.toggleView)
    }
}
