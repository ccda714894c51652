/*
 * Base for view animations tied to a lifecycle owner: the constructor registers an observer that
 * calls the subclass's resume, pause and cancel as the owner resumes, pauses and is destroyed. It
 * then runs the caller's block against the lazily created state channel, where subclasses post
 * AnimationEvent values.
 */
package app.animation.impl

import android.view.View
import app.core.common.util.ext.Coroutines.addLifecycleObserver
import app.lifecycle.observer.ObscureObserver
import app.lifecycle.observer.removeObscureObserver
import ObserverRegistry.lifecycle.LifecycleOwner
import ObserverRegistry.channel.ResultChannel

abstract class AnimationController(owner: LifecycleOwner, block: ResultChannel<AnimationEvent>.() -> Unit) {

    val state by lazy { ResultChannel<AnimationEvent>() }

    abstract fun play(view: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()

    /**
     * Declared above init so it is already assigned when init reads it; with a null owner no
     * observer is added, but the block still runs.
     */
    var lifecycleOwner: LifecycleOwner? = owner

    init {
        // Follows the owner's lifecycle: pause/resume with it and release everything on destroy
        val lifecycle = lifecycleOwner?.lifecycle
        lifecycle?.addLifecycleObserver(object : ObscureObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                lifecycle?.removeObscureObserver(this)
            }
        })
        block(state)
    }

}
