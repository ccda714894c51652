/*
 * Filters the fragment's app list whenever the search keyword changes, then hands the chosen set
 * to applySelection. A null or empty list applies an empty set. An empty keyword passes the whole
 * list through filterSetByKey first. Otherwise only apps whose label passes the match check are
 * kept.
 */
package app.cleanup.frequency

import OO0o0O.o000000.oOOOoOO
import app.menu.model.AppInfo
import common.text.ByteStringDecoder
import oOOOOoO0.oO0O00.ooooOo0o
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.util.Locale

/**
 * Observer that filters the app list by the search keyword and hands the result to [InstallTimeFragment].
 */
class SearchFilterListener(private val fragment: InstallTimeFragment) :
    ooooOo0o<Any?> {
    override fun onChanged(t: Any?) {
        // A non-String value throws ClassCastException here.
        val keyword = t as String?
        val appInfos = fragment.viewModel.adapterLazy.oo0o0oO()
        // LinkedHashSet keeps the adapter's order and drops duplicate entries.
        val filterList = LinkedHashSet<AppInfo>()
        val defaultList = LinkedHashSet<AppInfo>()
        if (appInfos != null) {
            filterList.addAll(appInfos)
        }
        if (null == appInfos || appInfos.isEmpty()) {
            fragment.applySelection(defaultList)
            return
        }
        if (keyword.isNullOrEmpty()) {
            val orientationMap = fragment.viewModel.optionStates.oo0o0oO()
            // A missing map or missing key 5 counts as false.
            if (orientationMap?.get(5) == true) {
                fragment.filterSetByKey(filterList, oO0O00o.oO0oOO00(byteArrayOf(), 204))
            } else {
                fragment.filterSetByKey(filterList, ByteStringDecoder.decode(byteArrayOf(), 173))
            }
            fragment.applySelection(filterList)
        } else {
            for (appInfo in appInfos) {
                // Both sides are lowercased with the same locale.
                val label = appInfo.label.lowercase(Locale.CHINA)
                val lowerKeyword = keyword.lowercase(Locale.CHINA)
                if (oOOOoOO.o00o0O(label, lowerKeyword, false, 2)) {
                    defaultList.add(appInfo)
                }
            }
            fragment.applySelection(defaultList)
        }
    }
}
