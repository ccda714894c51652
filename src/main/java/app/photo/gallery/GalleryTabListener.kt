/*
 * Logs each tab selection with its position, then sends one EventDispatcher event for tab 0 and a
 * different one for tab 1. A null tab or any other position only logs.
 */
package app.photo.gallery

import com.google.android.material.tabs.TabLayout

import app.cache.throttle.EventDispatcher
import app.util.log.Logger as LogUtils

import support.text.codec.decode.TextLookupStringDecoder

class GalleryTabListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtils.d("${TextLookupStringDecoder.decode(byteArrayOf(), 216)}${tab?.position}")
        when {
            tab != null && tab.position == 0 -> {
                EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 165))
            }
            tab != null && tab.position == 1 -> {
                EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 235))
            }
        }
    }

    /**
     * Unselect and reselect send nothing, so tapping the current tab fires no event.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
