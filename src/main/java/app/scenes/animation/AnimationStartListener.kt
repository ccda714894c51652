package app.scenes.animation

import android.animation.Animator
import app.ui.card.state.PrefsProvider
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 动画开始监听器
 * 动画开始时输出一条日志，其余回调不做处理
 */
class AnimationStartListener : Animator.AnimatorListener {

    /**
     * 动画开始时触发
     * @param p0 动画对象
     */
    override fun onAnimationStart(p0: Animator) {
        // 输出动画开始日志
        PrefsProvider.Instance.settings().debug(oO0O00o.oO0oOO00(
            "".toByteArray(),
            222
        ))
    }

    /**
     * 动画取消时触发（空实现，无逻辑）
     * @param p0 动画对象
     */
    override fun onAnimationCancel(p0: Animator) {
        // 动画取消不处理
    }

    /**
     * 动画结束时触发（空实现，无逻辑）
     * @param p0 动画对象
     */
    override fun onAnimationEnd(p0: Animator) {
        // 动画结束不处理
    }

    /**
     * 动画重复时触发（空实现，无逻辑）
     * @param p0 动画对象
     */
    override fun onAnimationRepeat(p0: Animator) {
        // 动画重复不处理
    }
}
