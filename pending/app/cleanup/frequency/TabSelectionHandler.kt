package app.cleanup.frequency

import app.appmanager.AppManagerActivity
import app.cleanup.R
import com.google.android.material.tabs.TabLayout
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class TabSelectionHandler(private val host: AppManagerActivity) : TabLayout.oo0o0oO {

    override fun oO0O00o(tab: TabLayout.o0O0Oooo?) {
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
                AppManagerActivity.setTabView(host, R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun oOOo0Oo(tab: TabLayout.o0O0Oooo?) {
        tab?.oo0o0oO?.let { position ->
            host.viewPager?.currentItem = position
            AppManagerActivity.getViewModel(host).observerRegistry.snapshot()?.clear()
            when (position) {
                0 -> AppManagerActivity.getViewModel(host).setFilterFlag(3, true)
                1 -> AppManagerActivity.getViewModel(host).setFilterFlag(5, true)
            }
        }
    }

    override fun o00o0O(tab: TabLayout.o0O0Oooo?) {
    }
}
