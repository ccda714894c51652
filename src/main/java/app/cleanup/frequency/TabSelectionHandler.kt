/*
 * Routes tab events for the app manager. Selecting a tab moves the view pager to it, clears the
 * observer snapshot and sets a filter flag. Reselecting a tab opens the popup for the current
 * fragment. The popup helpers and the view model are reached through AppManagerActivity.
 */
package app.cleanup.frequency

import app.appmanager.AppManagerActivity
import app.cleanup.R
import com.google.android.material.tabs.TabLayout
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class TabSelectionHandler(private val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Each known fragment shows the popup only when none exists or the existing one is hidden,
        // so a reselect never reopens a popup that is already showing; other fragments do nothing.
        when (host.pagerAdapter?.currentItem) {
            is AppUsageFragment -> {
                if (host.popupWindow != null) {
                    if (!host.popupWindow!!.isShowing)
                        AppManagerActivity.showPopupWindow(host,
                                StringDecoder.decode(byteArrayOf(), 145))
                } else AppManagerActivity.showPopupWindow(host,
                        StringDecoder.decode(byteArrayOf(), 145))
                AppManagerActivity.setTabView(host, R.drawable.app_manager_pop_down, 0)
            }
            is AppSizeFragment -> {
                if (host.popupWindow != null) {
                    if (!host.popupWindow!!.isShowing)
                        AppManagerActivity.showPopupWindow(host,
                                ByteTextDecoder.decode(byteArrayOf(), 171))
                } else AppManagerActivity.showPopupWindow(host,
                        ByteTextDecoder.decode(byteArrayOf(), 171))
                AppManagerActivity.setTabView(host, R.drawable.app_manager_pop_down, 0)
            }
            is InstallTimeFragment -> {
                if (host.popupWindow == null || (host.popupWindow != null && !host.popupWindow!!.isShowing)) {
                    AppManagerActivity.showPopupWindow(host,
                            ByteTextDecoder.decode(byteArrayOf(), 192))
                }
                // InstallTimeFragment passes 1 to setTabView, where the usage and size tabs pass
                // 0.
                AppManagerActivity.setTabView(host, R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab skips everything.
        tab?.position?.let { position ->
            host.viewPager?.currentItem = position
            AppManagerActivity.getViewModel(host).observerRegistry.snapshot()?.clear()
            // Position 0 sets filter flag 3 and position 1 sets flag 5; any other position only
            // moves the pager and clears the snapshot.
            when (position) {
                0 -> AppManagerActivity.getViewModel(host).setFilterFlag(3, true)
                1 -> AppManagerActivity.getViewModel(host).setFilterFlag(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
