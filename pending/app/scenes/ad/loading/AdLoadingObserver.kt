/*
 * Reacts to a true Boolean signal by passing the activity's liveState to its view model. It then
 * waits one second in the activity's lifecycle scope and posts an ad load through the
 * AdController. The load's consumer resumes the suspended caller with shouldRestore, but only if
 * the activity's isReady flag is already set.
 */
package app.scenes.ad.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ad.control.AdController
import app.media.model.AdConsumer
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingObserver<T>(
    private val adStatus: ScenesActivity,
    private val continuation: Continuation<Any?>
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Only true starts the load; a null or non-Boolean value makes the cast throw.
        if (o as Boolean) {
            val liveState = adStatus.liveState
            if (liveState != null) {
                ScenesActivity.getViewModel(adStatus).adLoaded.oOOOOoO0(liveState)
            }

            // Work in this scope is cancelled with the activity's lifecycle, so a destroyed
            // activity does not post the load.
            adStatus.lifecycleScope.launch {
                delay(1000L)
                (adStatus.viewModelLazy2.value as AdController).post(
                    Runnable {
                        val owner = adStatus
                    ScenesActivity.getViewModel(adStatus)
                        .loadAdWithContext(
                            adStatus,
                            object : AdConsumer<Any?> {
                                override fun accept(o: Any?) {
                                    val b = o as Boolean?
                                    ScenesActivity.getViewModel(owner).adLoaded.o0oOo(false) //消费一次loaded状态

                                    if (owner.isReady) {
                                        continuation.resume(owner.shouldRestore)
                                    }
                                }

                            }
                        )

                    }
                )

            }
        }
    }
}
