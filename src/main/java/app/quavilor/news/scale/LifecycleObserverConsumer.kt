/*
 * Each accepted value builds a shake animator for the popup's view, tied to its owner's lifecycle.
 * The consumer stores that animator in the shared holder and then dispatches an event.
 */
package app.quavilor.news.scale

import app.cache.throttle.EventDispatcher
import app.media.model.AdConsumer
import app.ui.common.animation.LifecycleAnimator
import app.ui.common.animation.createShakeAnimator
import kotlin.jvm.internal.Ref
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class LifecycleObserverConsumer<T>(
    val controller: AdParam,
    val stateHolder: Ref.ObjectRef<LifecycleAnimator?>
) : AdConsumer<T> {
    
    override fun accept(value: T) {
        // A value that is not a Boolean makes this cast throw, so no animator is created.
        val isVisible = value as Boolean
        val view = controller.popupScenes.view
        val lifecycle = controller.popupScenes.owner.lifecycle
        
        // 根据视图和生命周期创建动画
        val animator = createShakeAnimator(view, lifecycle)
        // This replaces whatever the holder held, so any code that reads the same reference sees
        // this animator.
        stateHolder.element = animator
        
        val sequence2 = oO0O00o.oO0oOO00(byteArrayOf(), 146)
        EventDispatcher.dispatch(sequence2)
    }
}
