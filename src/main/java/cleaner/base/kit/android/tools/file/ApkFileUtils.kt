package cleaner.base.kit.android.tools.file

import app.common.lib.ui.kit.util.SizeFormatter

/** A size in bytes written as its number ([formatSize]) and its unit ([formatCount]). */
object ApkFileUtils {
    fun formatSize(size: Long): String = SizeFormatter.formatValue(size)

    fun formatCount(size: Long): String = SizeFormatter.formatUnit(size)
}
