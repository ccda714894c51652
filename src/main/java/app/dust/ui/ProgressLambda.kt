/*
 * Progress callback that writes the value into the title as a percentage (42 shows "42%") and sets
 * a decoded subtitle.
 */
package app.dust.ui

import app.databinding2.databinding.DustBinding
import app.util.text.codec.core.StringDecoder

class ProgressLambda(
    private val holder: DustBinding
) : (Int) -> Unit {
    
    override fun invoke(progress: Int) {
        holder.titleView.text = "$progress%"
        holder.subtitleView.text = StringDecoder.decode(byteArrayOf(), 226)
    }
}
