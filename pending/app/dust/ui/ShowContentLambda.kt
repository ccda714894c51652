package app.dust.ui

import android.view.View
import app.text.TextDecoder.decode
import app.vibration.internal.LottieHelper
import app.databinding.DustBinding

class ShowContentLambda(
    private val holder: DustBinding,
    private val owner: DustFragment
) : kotlin.jvm.functions.Function0<Unit> {
    
    override fun invoke() {
        owner.currentPercent = true
        holder.titleView.text = decode(byteArrayOf(), 119)
        holder.subtitleView.visibility = View.INVISIBLE
        holder.lottieView.visibility = View.GONE
        holder.contentView.visibility = View.VISIBLE
        LottieHelper.cancelAnimation(holder.lottieView)
        LottieHelper.toggleAnimation(holder.toggleView)
    }
}
