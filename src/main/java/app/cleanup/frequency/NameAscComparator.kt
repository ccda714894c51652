/*
 * Orders AppInfo by getFileSize, smallest first; labels play no part.
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import ad.log.AdLogger

class NameAscComparator : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return AdLogger.compareValues(p0.getFileSize(), p1.getFileSize())
    }
}
