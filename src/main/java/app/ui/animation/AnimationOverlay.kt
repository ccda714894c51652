/*
 * Places a Lottie animation over a root ViewGroup, positioned against an anchor view, and removes
 * it later from whatever parent holds it.
 */
package app.ui.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.base.core.common.di.holder.AppComponentHolder
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup

/**
 * 动画辅助类，负责在指定视图处显示动画
 */
class AnimationOverlay(
    /**
     * 图片资源文件夹路径
     */
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 125),
    
    /**
     * 动画文件路径
     */
    var animationFile: String = TextLookup.lookup(byteArrayOf(), 191),
    
    /**
     * 动画是否循环播放
     */
    var loop: Boolean = true
) {
    
    /**
     * 从父视图中移除动画视图
     * @param animationView 要移除的动画视图
     */
    fun removeFromParent(animationView: View?) {
        // A null view makes this a no-op.
        animationView?.let { view ->
            val parent = view.parent as? ViewGroup
            // A view whose parent is not a ViewGroup is left where it is.
            parent?.removeView(view)
        }
    }
    
    /**
     * 显示动画
     * @param rootView 根视图（用于确定动画位置的 ViewGroup）
     * @param anchorView 锚点视图（用于确定动画显示位置）
     * @param offsetX X轴偏移量（像素）
     * @param offsetY Y轴偏移量（像素）
     * @param heightDp 动画宽高（dp）
     * @return 返回创建的动画视图实例，用于后续管理（如移除）
     */
    fun showAnimation(
        rootView: ViewGroup,
        anchorView: View,
        offsetX: Int,
        offsetY: Int,
        heightDp: Float
    ): View {
        // 获取根视图和锚点视图在窗口中的位置
        val location = IntArray(2)
        // Both views are measured in window coordinates so that subtracting them gives the
        // anchor's offset inside rootView.
        val buttonLocation = IntArray(2)
        rootView.getLocationInWindow(location)
        anchorView.getLocationInWindow(buttonLocation)
        
        // 创建Lottie动画视图
        val context = rootView.context
        val mLottieView = LottieAnimationView(context).apply {
            // 设置图片资源文件夹
            setImageAssetsFolder(imageFolder)
            // 设置动画文件（从 assets 加载）
            setAnimation(animationFile)
            // 设置循环播放
            if (loop) {
                // When loop is false the repeat count is left unchanged.
                repeatCount = LottieDrawable.INFINITE
            }
            // 开始播放动画
            playAnimation()
        }
        
        // 将 heightDp 从 dp 转换为像素，同时作为动画的宽度和高度
        val widthPixels = (AdUtils.displayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.appContext.resources).density * heightDp + 0.5f).toInt()
        val heightPixels = (AdUtils.displayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.appContext.resources).density * heightDp + 0.5f).toInt()

        // 计算动画位置（相对于根视图）
        val x = (buttonLocation[0] - location[0] + anchorView.width / 2).toFloat() + offsetX
        // Vertically centred on the anchor: anchor top 500, root top 100, anchor height 60, size
        // 48 gives 400 + 6 = 406 plus offsetY; integer division drops odd halves.
        val y = (buttonLocation[1] - location[1] + (anchorView.height - heightPixels) / 2).toFloat() + offsetY
        
        mLottieView.x = x
        mLottieView.y = y
        
        // 添加到根视图，设置布局参数：宽度和高度均为 heightDp 对应的像素值
        rootView.addView(
            mLottieView,
            ViewGroup.LayoutParams(widthPixels, heightPixels)
        )

        // Callers keep this to pass to removeFromParent.
        return mLottieView
    }
}
