package app.cleanup.frequency

import app.menu.model.AppInfo
import core.lang.shared.collections.sorting.order.Comparisons

/** Search-result order of the install-time page, as [HeadlineNativeManager]: largest first. */
class SetSortComparator : Comparator<AppInfo> {

    override fun compare(o1: AppInfo, o2: AppInfo) = Comparisons.compare(o2.dataSize, o1.dataSize)
}
