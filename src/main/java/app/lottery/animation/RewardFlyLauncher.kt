/*
 * Launches a batch of gold-coin icons that each fly from a start view to an end view within a
 * parent. For each index it measures the three views' window locations and converts them to
 * parent-relative FlyAnimator.Bounds. It then adds an ImageView at the start bounds and runs that
 * icon's own ValueAnimator from 0 to 1. FlyPathUpdateListener receives the bounds for each frame,
 * and FlyAnimatorListener receives the parent, the view and the animator.
 */
package app.lottery.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.lib.common.lottery.Drawables
import app.util.text.codec.core.StringDecoder

/**
 * 奖励飞行动画发起器
 *
 * 为每个奖励创建一个金币图标，从 startView 飞到 endView。
 * 每个图标飞行 800ms，第 i 个图标延迟 i * 200ms 启动。
 */
object RewardFlyLauncher {

    init {
        // 类加载时解码一次，结果未使用
        ByteTextDecoder.decode(byteArrayOf(), 12)
    }

    /**
     * 批量启动飞行动画
     *
     * @param parent    动画图标添加到的父容器
     * @param startView 源头View
     * @param endView   目标View
     * @param count     飞行动画数量
     * @param listener  未使用
     */
    fun launchFlyAnimations(
        parent: ViewGroup?,
        startView: View?,
        endView: View?,
        count: Int,
        listener: FlyAnimator.AnimListener?
    ) {
        // A zero or negative count only logs a warning.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 56) + count)
            return
        }

        for (i in 0 until count) {
            // 每个动画间隔 200ms
            val delay = i * 200L
            // Parent and start view are checked per index, so a missing one logs a warning count
            // times and nothing flies.
            if (parent != null && startView != null) {
                if (delay < 0L) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 206) + delay)
                } else {
                    val parentLoc = IntArray(2)
                    val startLoc = IntArray(2)
                    val endLoc = IntArray(2)
                    parent.getLocationInWindow(parentLoc)
                    startView.getLocationInWindow(startLoc)
                    // endView is forced non-null, so a null end view with a present parent and
                    // start view throws here.
                    endView!!.getLocationInWindow(endLoc)

                    // Positions are window locations minus the parent's: a start at (120, 640) in
                    // a parent at (0, 40) gives (120, 600).
                    val startBounds = FlyAnimator.Bounds(startLoc[0] - parentLoc[0], startLoc[1] - parentLoc[1], startView.width, startView.height)
                    val endBounds = FlyAnimator.Bounds(endLoc[0] - parentLoc[0], endLoc[1] - parentLoc[1], endView.width, endView.height)

                    val flyView = ImageView(parent.context).apply {
                        setImageResource(Drawables.libcommon_lottery_dial_gold_icon)
                        x = startBounds.x.toFloat()
                        y = startBounds.y.toFloat()
                    }
                    // Each icon starts at the start view's width and height, and its x and y are
                    // set before it is added.
                    parent.addView(flyView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

                    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    animator.setDuration(800L)
                    animator.setRepeatCount(0)
                    animator.setInterpolator(AccelerateDecelerateInterpolator())
                    // Progress updates go to FlyPathUpdateListener with the icon and both bounds.
                    // Its first argument is null.
                    animator.addUpdateListener(FlyPathUpdateListener(null, flyView, startBounds, endBounds))
                    animator.addListener(FlyAnimatorListener(parent, flyView, null, animator, null))
                    // The icon at index 2 waits 400 ms, so the last of count icons ends about
                    // (count - 1) * 200 + 800 ms after the call.
                    animator.setStartDelay(delay)
                    animator.start()
                }
            } else {
                Log.w(ByteTextDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 214) + parent + ByteTextDecoder.decode(byteArrayOf(), 14) + startView + StringDecoder.decode(byteArrayOf(), 23) + endView)
            }
        }
    }
}
