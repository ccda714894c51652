/*
 * Listens for tab selection: it logs the tab's position and text, records a guide show event and
 * dispatches a named event carrying the tab text. Reselection and unselection do nothing.
 */
package app.background.model.show

import guide.storage.GuideTracker
import app.camera.image.LogProvider
import app.cache.throttle.EventDispatcher
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.google.android.material.tabs.TabLayout
import app.util.text.codec.core.StringDecoder

class Callback2 : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(p0: TabLayout.Tab?) {}

    override fun onTabUnselected(p0: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // If the tab is null, the log still runs and shows "null" for both position and text.
        LogProvider.logger.log(StringDecoder.decode(byteArrayOf(), 118) + tab?.position + StringDecoder.decode(byteArrayOf(), 62) + tab?.text.toString())
        GuideTracker.trackShow()
        // The event is dispatched only for a non-null tab.
        tab?.let { tab ->
            EventDispatcher.dispatch(
                StringDecoder.decode(byteArrayOf(), 98), mapOf(
                    ByteTextDecoder.decode(byteArrayOf(), 252) to tab.text.toString()
                )
            )
        }
    }
}
