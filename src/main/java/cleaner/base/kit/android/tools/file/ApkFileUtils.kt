package cleaner.base.kit.android.tools.file

import app.common.lib.ui.kit.util.SizeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A size in bytes written as its number ([formatSize]) and its unit ([formatCount]); a time as its date. */
object ApkFileUtils {
    fun formatSize(size: Long): String = SizeFormatter.formatValue(size)

    fun formatCount(size: Long): String = SizeFormatter.formatUnit(size)

    /** The year of a time in milliseconds, as the bin's preview shows when its item was deleted; [formatDay] its month and day. */
    fun formatYear(time: Long): String = SimpleDateFormat("yyyy.", Locale.getDefault()).format(Date(time))

    fun formatDay(time: Long): String = SimpleDateFormat("MM.dd", Locale.getDefault()).format(Date(time))
}
