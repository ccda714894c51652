package app.battery.popup.model

import app.cache.dao2.AppInfo
import kotlin.comparisons.compareValues

class UselessApkComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return compareValues(o2.size, o1.size)
    }
}
