/*
 * Rebuilds the app list in AppSizeFragment whenever the search text changes. A missing or empty
 * adapter list shows an empty set. An empty query shows the whole list, sorted. Any other query
 * shows only the apps whose labels match it.
 */
package app.cleanup.frequency

import OO0o0O.o000000.oOOOoOO
import androidx.lifecycle.Observer
import app.menu.model.AppInfo
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.util.LinkedHashSet
import java.util.Locale

class SearchTextObserver<T>(private val owner: AppSizeFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val s = data as String?

        val list = owner.viewModel.adapterLazy.oo0o0oO()
        // LinkedHashSet drops duplicate entries while keeping the list's order.
        val fullList = LinkedHashSet<AppInfo>()
        val resultList = LinkedHashSet<AppInfo>()

        if (list != null) {
            fullList.addAll(list)
        }
        if (list.isNullOrEmpty()) {
            owner.showApps(resultList)
        } else {
            if (s.isNullOrEmpty()) {
                // No search text: show the whole list, sorted by the option stored under key 3
                val sortByCode = owner.viewModel.sortOptions.oo0o0oO()
                if (sortByCode?.get(3) == true) {
                    owner.sortApps(fullList, oO0O00o.oO0oOO00(byteArrayOf(), 201))
                } else {
                    owner.sortApps(fullList, oO0O00o.oO0oOO00(byteArrayOf(), 243))
                }
                owner.showApps(fullList)
            } else {
                // Label and query are lowercased with the same locale, so letter case does not
                // affect the match. Matches keep the list's order and are not sorted.
                for (resolveInfo in list) {
                    if (oOOOoOO.o00o0O(resolveInfo.label.lowercase(Locale.CHINA), s.lowercase(Locale.CHINA), false, 2)) {
                        resultList.add(resolveInfo)
                    }
                }
                owner.showApps(resultList)
            }
        }
    }
}
