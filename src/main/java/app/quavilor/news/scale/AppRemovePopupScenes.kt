package app.quavilor.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity

/** The banner's other action (type 4, beside the guide's [ViewSetupAction]): it holds what the banner's shake pieces
 * read (`controller.popupScenes.task`, `.view`, `.owner`). Those pieces (`LifecycleObserverConsumer`,
 * `CancelAnimationConsumer`, `NativeAdData`) wait in pending/ and nothing in the tree says what starts them, so it
 * starts nothing and answers false. */
class AppRemovePopupScenes(val task: CancellableTask, val view: View, val owner: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean = false
}
