/*
 * Orders AppInfo entries by the value lookupCachedSize returns, not by label, through
 * Comparisons.compare.
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import core.lang.shared.collections.sorting.order.Comparisons

class ItemNameComparator : Comparator<AppInfo> {

    override fun compare(o1: AppInfo, o2: AppInfo) = Comparisons.compare(o1.lookupCachedSize(), o2.lookupCachedSize())
}
