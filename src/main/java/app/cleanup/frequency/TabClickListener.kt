/*
 * Click handler that removes one preference entry and then asks the tab adapter for the pager's
 * current fragment to uninstall its selected apps.
 */
package app.cleanup.frequency

import android.view.View
import app.appmanager.AppManagerActivity
import app.prefs2.PrefsWriter
import app.util.text.codec.core.StringDecoder

class TabClickListener(private val host: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val key = StringDecoder.decode(byteArrayOf(), 116)
        PrefsWriter.removeEntry(key)
        val currentFragment = host.pagerAdapter?.currentItem

        // AppUsageFragment uses adapter 1 and AppSizeFragment uses 2; any other fragment, or none,
        // falls to 3, and a missing adapter does nothing.
        when (currentFragment) {
            is AppUsageFragment -> AppManagerActivity.getViewModel(host)
                    .tabAdapters[1]?.uninstallSelected()
            is AppSizeFragment -> AppManagerActivity.getViewModel(host)
                    .tabAdapters[2]?.uninstallSelected()
            else -> AppManagerActivity.getViewModel(host)
                    .tabAdapters[3]?.uninstallSelected()
        }
    }
}
