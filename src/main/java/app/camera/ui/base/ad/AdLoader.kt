package app.camera.ui.base.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import net.jalvovia.attribute.Kind
import support.ads.config.LoadOptions

/**
 * Loads the ad of a position into a page's container and hands its state to the callback. No ad SDK is in this
 * build (no ads), so no ad is ever ready: the container stays empty and the callback hears [Kind.NOT_READY].
 */
object AdLoader {
    fun load(position: String, container: ViewGroup, owner: LifecycleOwner, options: LoadOptions, callback: (Kind) -> Unit) {
        callback(Kind.NOT_READY)
    }
}
