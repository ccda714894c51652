/*
 * Handles tab changes on the host fragment. When a tab is unselected, it is restyled as not
 * selected. When a tab is selected, its position is stored as selectedTabIndex, which
 * ScrollToTopClickListener reads. The selection is logged and reported with the tab's text,
 * GuideTracker.trackShow is called, and the tab is restyled as selected. Reselecting a tab does
 * nothing.
 */
package app.camera.ui.tabs.pager

import app.cache.throttle.EventDispatcher
import app.camera.image.LogProvider
import com.google.android.material.tabs.TabLayout
import guide.storage.GuideTracker

class TabSelectionListener(
    private val host: MagicCameraHomeFragment
) : TabLayout.OnTabSelectedListener {

    override  fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    override  fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here, before any logging, reporting or styling runs.
        host. selectedTabIndex = tab?.position!!

        // Log the newly selected tab.
        LogProvider.getLogger().logEvent(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 96) + host.selectedTabIndex +
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 39) + tab.text
        )

        GuideTracker.trackShow()

        // Report the selected tab.
        EventDispatcher.dispatch(
            event = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 109),
            params = mapOf(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 98) to tab.text.toString()
            )
        )

        // Keep the visual selection indicator in sync with the pager.
        host.updateTabStyle(tab, true)
    }

    override  fun onTabReselected(tab: TabLayout.Tab?) {
        // intentionally blank
    }
}
