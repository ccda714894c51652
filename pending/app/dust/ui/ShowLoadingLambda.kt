package app.dust.ui

import app.databinding.DustBinding
import app.text.TextDecoder.decode

class ShowLoadingLambda(
    private val holder: DustBinding
) : kotlin.jvm.functions.Function0<Unit> {
    
    override fun invoke() {
        holder.subtitleView.text = decode(byteArrayOf(), 73)
        if (holder.lottieView.o0O00OOo()) {
            holder.lottieView.oO000()
        }
    }
}
