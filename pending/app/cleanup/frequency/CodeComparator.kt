package app.cleanup.frequency

import app.menu.model.AppInfo
import app.shared.core.util.compare.Coroutines

class CodeComparator<T> : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return Coroutines.AdLogger.compareValues(p1.lookupCachedSize(), p0.lookupCachedSize())
    }
}
