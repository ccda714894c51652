package app.cleanup.frequency

import app.menu.model.AppInfo
import core.lang.shared.collections.sorting.order.Comparisons

/** Search-result order of the install-time page, as [ItemComparator]: smallest first. */
class KeyComparator : Comparator<AppInfo> {

    override fun compare(o1: AppInfo, o2: AppInfo) = Comparisons.compare(o1.dataSize, o2.dataSize)
}
