package app.cleanup.frequency

import app.menu.model.AppInfo
import ad.log.AdLogger

class NameAscComparator<T> : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return AdLogger.compareValues(p0.fileSize, p1.fileSize)
    }
}
