/*
 * Orders AppInfo by getFileSize, largest first, by swapping the arguments; labels play no part.
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import ad.log.AdLogger

class NameDescComparator : Comparator<AppInfo> {
    override fun compare(p0: AppInfo, p1: AppInfo): Int {
        return AdLogger.compareValues(p1.getFileSize(), p0.getFileSize())
    }
}
