/*
 * Orders AppInfo entries by dataSize, leaving the comparison itself to Comparisons.compare.
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import core.lang.shared.collections.sorting.order.Comparisons

class ItemComparator : Comparator<AppInfo> {

    override fun compare(o1: AppInfo, o2: AppInfo) = Comparisons.compare(o1.dataSize, o2.dataSize)
}
