/*
 * Callable that subscribes to a stream of AnimationEvent for the dialog's view lifetime, so every
 * change reaches a TextHighlightObserver holding this invoker.
 */
package app.award.dialog

import androidx.lifecycle.MutableLiveData
import app.animation.impl.AnimationEvent
import app.award.dialog.RedPacketAwardDialog as AdController

internal class LifecycleObserverInvoker(val fragment: AdController) :
        (MutableLiveData<AnimationEvent>) -> Unit {

    override fun invoke(it: MutableLiveData<AnimationEvent>) {
        // Using viewLifecycleOwner rather than the fragment ends observation when the dialog's
        // view is destroyed, so updates never touch a stale binding.
        it.observe(fragment.viewLifecycleOwner, TextHighlightObserver<AnimationEvent>(this))
    }
}
