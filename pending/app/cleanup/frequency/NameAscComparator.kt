package app.cleanup.frequency

import app.menu.model.AppInfo
import app.shared.core.util.compare.Coroutines

class NameAscComparator<T> : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return Coroutines.AdLogger.compareValues(p0.fileSize, p1.fileSize)
    }
}
