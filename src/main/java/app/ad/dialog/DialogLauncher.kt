package app.ad.dialog

import androidx.fragment.app.FragmentManager
import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind

/**
 * Shows the ad of a position in a dialog over [FragmentManager] and tells the callback what became of it. The ad SDKs
 * are stand-ins that load no ad, so it answers at once that the ad failed (no fill), as the overlay launcher does.
 */
object DialogLauncher {
    fun show(position: String, manager: FragmentManager, callback: AdConsumer<Kind>) {
        app.cache.overlay.DialogLauncher.loadSession(position, manager) { callback.accept(it) }
    }
}
