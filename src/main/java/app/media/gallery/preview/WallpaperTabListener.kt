/*
 * Listens for tab selection on WallpaperMainFragment, logging and dispatching the selected tab's
 * position as an event, and restyles tabs through updateTabStyle as they gain or lose selection.
 */
package app.media.gallery.preview

import app.cache.throttle.EventDispatcher
import app.camera.image.LogProvider
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.google.android.material.tabs.TabLayout
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WallpaperTabListener(val controller: WallpaperMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 106) +
                tab?.text + ByteTextDecoder.decode(
            byteArrayOf(), 175) + tab?.position.toString())
        EventDispatcher.logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 204))

        // A null tab skips the dispatch, but the log line and restyling still run.
        tab?.let {
            EventDispatcher.dispatch(
                ByteTextDecoder.decode(
                    byteArrayOf(), 41
                ),
                mapOf(ByteTextDecoder.decode(
                    byteArrayOf(), 23) to it.position.toString())
            )
        }

        controller.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        controller.updateTabStyle(tab, false)
    }

    /**
     * Reselecting an already selected tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
