package app.cleanup.frequency

import app.menu.model.AppInfo
import core.lang.shared.collections.sorting.order.Comparisons

/** The install-time page's other order beside [ItemComparator]: the same key, largest first. */
class HeadlineNativeManager : Comparator<AppInfo> {

    override fun compare(o1: AppInfo, o2: AppInfo) = Comparisons.compare(o2.dataSize, o1.dataSize)
}
