/*
 * Defines the events an animation controller posts: updates carrying formatted value text, start
 * and end carrying their Animator, plus cancel and repeat.
 */
package app.animation.impl

import android.animation.Animator

sealed class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null
) {
    class Cancel: AnimationEvent()
    class UpdateEvent(name: String): AnimationEvent(name) {
        override val isUpdate: Boolean = true
    }

    class RepeatEvent: AnimationEvent()

    class StartEvent(animator: Animator?): AnimationEvent(animator = animator) {
        override val isStart: Boolean = true
    }

    class EndEvent(animator: Animator?):  AnimationEvent(animator = animator) {
        override val isEnd: Boolean = true
    }

    /**
     * The base defaults are all false, so Cancel and RepeatEvent report no flag and must be told
     * apart by type.
     */
    open val isUpdate: Boolean = false
    open val isEnd: Boolean = false
    open val isStart: Boolean = false
}
