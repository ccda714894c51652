/*
 * Holds the asset folder, animation name and loop flag for a Lottie animation, and places a new
 * animation view over a target view. addOverlay sizes the view from sizeDp and positions it
 * relative to the parent using window locations. It then adds the view to the parent and returns
 * it, so the caller owns its removal.
 */
package app.lottery.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.RenamedLottieAnimationView as LottieAnimationView
import app.util.text.codec.core.StringDecoder

/**
 * Lottie 动画配置容器
 */
class LottieConfig(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 160),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 224),
    var loop: Boolean = true
) {

    /**
     * 将 Lottie 动画覆盖在指定的 View 上
     */
    fun addOverlay(
        parent: ViewGroup,
        targetView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        targetView.getLocationInWindow(targetLoc)

        return LottieAnimationView(parent.context).apply {
            this.imageAssetsFolder = this@LottieConfig.imageFolder
            setAnimation(this@LottieConfig.animationName)
            // Looping sets an infinite repeat count. Otherwise the view's own repeat count is left
            // as it is.
            if (this@LottieConfig.loop) repeatCount = ValueAnimator.INFINITE
            oO0oo()
            
            val widthPx = DensityUtils.dpToPx(sizeDp).toInt()
            val heightPx = DensityUtils.dpToPx(sizeDp).toInt()
            // 水平方向从目标中心开始，垂直方向与目标居中
            x = targetLoc[0].toFloat() - parentLoc[0] + (targetView.width / 2) + offsetX
            // Vertical centering uses integer division: a target height of 100 and an overlay of
            // 120 px give (100 - 120) / 2 = -10, so the overlay extends above the target.
            y = targetLoc[1].toFloat() - parentLoc[1] + ((targetView.height - heightPx) / 2) + offsetY
            
            parent.addView(this, ViewGroup.LayoutParams(widthPx, heightPx))
        }
    }
}
