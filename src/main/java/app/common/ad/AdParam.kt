package app.common.ad

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cache.overlay.DialogLauncher
import net.jalvovia.attribute.AttributeType

/** The ad layer's popups for a page: hands on to [DialogLauncher] (the ad SDKs are stand-ins that answer no fill). */
class AdParam private constructor() {
    fun showPopup(position: String, container: ViewGroup, owner: Fragment, listener: (AttributeType) -> Unit) =
        DialogLauncher.showPopup(position, container, owner, listener)

    companion object {
        @JvmStatic
        val instance by lazy { AdParam() }
    }
}
