package app.cache.overlay

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.binding.listener.ViewCreator
import net.jalvovia.attribute.AttributeType
import net.jalvovia.attribute.Kind

/**
 * Places the ad layer's popups in the app's dialogs: a native ad in a container, or a reward video for an award.
 * The ad SDKs are stand-ins that load no ad, so every request answers at once that it failed (no fill).
 */
object DialogLauncher {
    /** A native ad for [position] in [container]; [callback] hears what became of it. */
    fun showPopup(position: String, container: ViewGroup, owner: Fragment, callback: (AttributeType) -> Unit) {
        callback(AttributeType.FAILED)
    }

    /** The same, drawn by [renderer] in [container] when it fills; [callback] hears what became of it. */
    fun showPopup(position: String, container: ViewGroup, owner: LifecycleOwner, renderer: ViewCreator, callback: (Kind) -> Unit) {
        callback(Kind.FAILED)
    }

    /** A reward video for [position]; [callback] hears its state (PAYLOAD_READY when rewarded, FAILED when none). */
    fun loadSession(position: String, manager: FragmentManager, callback: (Kind) -> Unit) {
        callback(Kind.FAILED)
    }
}
