/*
 * Orders AppInfo by lookupCachedSize, largest first, because the arguments are passed as (p1, p0).
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import ad.log.AdLogger

class CodeComparator : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return AdLogger.compareValues(p1.lookupCachedSize(), p0.lookupCachedSize())
    }
}
