/*
 * Helps the tab screens. It broadcasts tab open or close events inside the app, looks up
 * configured tab entries by type, and maps an item type to its TabLayout tab.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.config.ConfigManager
import ads.settings.CoverViewModel as TabConfig
import app.log.Log2
import app.pager.item.ListItem
import com.google.android.material.tabs.TabLayout

object TabEventHelper {
    fun sendTabBroadcast(context: Context, type: Int, open: Boolean) {
        val builder = StringBuilder()
        // The shared builder receives a type-dependent prefix here, and the next line appends the
        // open flag before logging.
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0000O(byteArrayOf(), 127, builder, type)
        Log2.logInfo(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 241), builder.append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 58)).append(open).toString())
        val intent = Intent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 175))
        intent.putExtra(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 183), type)
        intent.putExtra(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 149), open)
        // LocalBroadcastManager delivers only to receivers registered in this process, so the type
        // and open extras never leave the app.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Checks the four profile tab slots from first to fourth and returns the first whose type
     * matches. It returns null when the config, the profile or every slot is missing or no slot
     * matches.
     */
    fun findItemByType(type: String): TabConfig.SdkInfo? = listOf(ConfigManager.adConfig?.profile?.firstTab, ConfigManager.adConfig?.profile?.secondTab, ConfigManager.adConfig?.profile?.thirdTab, ConfigManager.adConfig?.profile?.fourthTab).find { it?.type == type }

    fun getTabForType(tabLayout: TabLayout, items: List<ListItem>, type: Int): TabLayout.Tab? {
        // Assumes the items list and the TabLayout share an order, so an item's list index is its
        // tab position.
        val index = items.indexOfFirst { it.getType() == type }
        if (index < 0) {
            Log2.logInfo(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 79), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 100) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }
}
