/*
 * Spawns copies of a source view's image that fly from one view to another inside a parent
 * container, staggered 200 ms apart. startFlight turns the window locations of the parent, start
 * and end views into parent-relative Bounds, adds an ImageView at the start bounds and hands it to
 * FlyAnimationBlock, which FloatAnimation drives. applyProgress interpolates position and size
 * between two Bounds for a given fraction. Only the first flight of a batch gets the caller's
 * listener.
 */
package app.lottery.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.text.builder.codec.BuilderTextDecoder
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.animation.impl.FloatAnimation
import ad.log.AdLogger
import app.util.text.codec.core.StringDecoder

/**
 * 飞行动画执行器
 */
object FlyAnimator {

    init {
        // 类加载时解码一次，结果未使用
        ByteTextDecoder.decode(byteArrayOf(), 128)
    }

    /**
     * 按进度把 view 的位置和尺寸从 start 线性插值到 end
     */
    fun applyProgress(view: View, start: Bounds, end: Bounds, fraction: Float) {
        // Each axis is interpolated linearly: with start.x 100, end.x 300 and fraction 0.25, x
        // becomes 200 * 0.25 + 100 = 150.
        view.x = (end.x - start.x) * fraction + start.x
        view.y = (end.y - start.y) * fraction + start.y
        val layoutParams = view.layoutParams
        // Width and height are truncated by toInt, so a start width of 40 and an end width of 80
        // at fraction 0.5 give 60. view.layoutParams must already be non-null.
        layoutParams.width = ((end.width - start.width) * fraction + start.width).toInt()
        layoutParams.height = ((end.height - start.height) * fraction + start.height).toInt()
        // Assigning the params back makes the view request a new layout, so the size change shows.
        view.layoutParams = layoutParams
    }

    /**
     * @param parent 父容器
     * @param startView 起点 View
     * @param endView 终点 View
     * @param count 飞行个数
     * @param listener 动画生命周期监听，只交给第一个动画
     */
    fun startFlight(
        parent: ViewGroup?,
        startView: View?,
        endView: View?,
        count: Int,
        listener: AnimListener
    ) {
        // A zero or negative count logs a warning and creates nothing.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 77), StringDecoder.decode(byteArrayOf(), 35) + count)
            return
        }

        for (i in 0 until count) {
            // 确定是否需要为当前动画传递 listener
            // 仅第一个动画接收 listener
            val currentListener = if (i == 0) listener else null
            
            // 计算启动延迟
            val delay = 200L * i
            
            // This check runs inside the loop, so a missing parent or start view logs once per
            // iteration rather than once per call.
            if (parent == null || startView == null) {
                Log.w(ByteTextDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 68) + parent + StringDecoder.decode(byteArrayOf(), 105) + startView + ByteTextDecoder.decode(byteArrayOf(), 222) + endView)
                continue
            }
            
            if (delay < 0) {
                Log.w(ByteTextDecoder.decode(byteArrayOf(), 129), ByteTextDecoder.decode(byteArrayOf(), 211) + delay)
                continue
            }

            // 1. 坐标捕获
            val parentLoc = IntArray(2)
            val startLoc = IntArray(2)
            val endLoc = IntArray(2)
            parent.getLocationInWindow(parentLoc)
            startView.getLocationInWindow(startLoc)
            // endView is forced non-null here, so callers must pass it whenever parent and
            // startView are present.
            endView!!.getLocationInWindow(endLoc)
            
            // Bounds are relative to the parent: a start view at window (300, 500) in a parent at
            // (0, 100) gives x 300 and y 400.
            val sBounds = Bounds(startLoc[0] - parentLoc[0], startLoc[1] - parentLoc[1], startView.width, startView.height)
            val eBounds = Bounds(endLoc[0] - parentLoc[0], endLoc[1] - parentLoc[1], endView.width, endView.height)

            // 2. 创建飞行 View
            val flyView = ImageView(parent.context).apply {
                // DrawableSource is tested before ImageView, so a view that implements both
                // supplies its icon through getDrawable2. Any other view shares its background
                // drawable.
                if (startView is DrawableSource) {
                    setImageDrawable(startView.getDrawable2())
                } else if (startView is ImageView) {
                    setImageDrawable(startView.drawable)
                } else {
                    background = startView.background
                }
                
                x = sBounds.x.toFloat()
                y = sBounds.y.toFloat()
            }
            // The fly view starts at the start view's size. Its layout params are set here so that
            // applyProgress can resize it later.
            parent.addView(flyView, ViewGroup.LayoutParams(sBounds.width, sBounds.height))

            // 3. 启动飞行动画
            val scope = AdLogger.findActivity(startView.context, null, 1) as? androidx.appcompat.app.AppCompatActivity

            if (scope != null) {
                val block = FlyAnimationBlock(scope, currentListener, flyView, sBounds, eBounds, parent, delay)
                // Each flight starts with its own delay of 200 ms times its index, a duration of
                // 800 ms and a range of 0 to 1.
                FloatAnimation(scope, block).startDelayed(delay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }

    /**
     * Internal holder for view bounds
     */
    class Bounds(var x: Int, var y: Int, var width: Int, var height: Int) {
        /**
         * Two Bounds are equal when all four fields match. The fields are var, so changing one
         * after a Bounds is used as a hash key changes its hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false
            return x == other.x && y == other.y && width == other.width && height == other.height
        }

        /**
         * Combines the four fields in declaration order with the usual multiplier of 31.
         */
        override fun hashCode(): Int {
            var result = x
            result = 31 * result + y
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 80)).append(x)
                .append(StringDecoder.decode(byteArrayOf(), 15)).append(y)
                .append(StringDecoder.decode(byteArrayOf(), 241)).append(width)
                .append(ByteTextDecoder.decode(byteArrayOf(), 32)).append(height)
            return BuilderTextDecoder.appendDecoded(byteArrayOf(88), 113, builder)
        }
    }

    /**
     * FlyAnimationBlock receives the listener and decides when these callbacks run. update
     * receives a Float progress value.
     */
    interface AnimListener {
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
        fun update(fraction: Float)
    }
    
    /**
     * 扩展接口：用于从 View 中获取图标
     */
    interface DrawableSource {
        /**
         * The returned drawable is what the fly view shows. A null result leaves the ImageView
         * without an image.
         */
        fun getDrawable2(): Drawable?
    }
}
