package app.quavilor.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.common.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/** The banner's first-resume action (type 4, `ResumeThrottle`): the banner, now shown, shakes while its owner is
 * resumed ([LifecycleObserverConsumer]); after [NativeAdData]'s delay the timer ends and the shake stops
 * ([CancelAnimationConsumer]). */
class AppRemovePopupScenes(val task: CancellableTask, val view: View, val owner: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        val animator = Ref.ObjectRef<LifecycleAnimator?>()
        val job = Ref.ObjectRef<Job?>()
        val param = AdParam(this)
        LifecycleObserverConsumer<Boolean>(param, animator).accept(true)
        job.element = oO0O00o.O0o0o(task).launch {
            NativeAdData(Session(param)).run()
            CancelAnimationConsumer<Boolean>(animator, job).accept(false)
        }
        return true
    }
}
