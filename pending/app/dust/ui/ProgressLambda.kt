package app.dust.ui

import app.databinding.DustBinding
import app.util.text.codec.core.StringDecoder

class ProgressLambda(
    private val holder: DustBinding
) : kotlin.jvm.functions.Function1<Int, Unit> {
    
    override fun invoke(progress: Int) {
        holder.titleView.text = "$progress%"
        holder.subtitleView.text = StringDecoder.decode(byteArrayOf(), 226)
    }
}
