package app.player.view2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Pauses the page's video when its owner pauses. */
internal class LifecycleHook(private val controller: VideoPlayerController) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) = controller.pause()
}
