/*
 * Holds one native ad row's settings.
 */
package app.ui.nativead.model

import ui.host.HostListener
import app.binding.listener.ViewCreator

data class NativeAdItem(val adUnitId: String, val adStyle: ViewCreator? = null)
{
    /**
     * Set by the adapter after loading; because it is declared in the body, equals and hashCode
     * ignore it.
     */
    var loadedAd: HostListener? = null
}
