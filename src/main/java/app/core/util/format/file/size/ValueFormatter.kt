package app.core.util.format.file.size

import app.common.lib.ui.kit.util.SizeFormatter

/** A size in bytes written as its number ([formatSize]) and its unit ([formatDuration]). */
object ValueFormatter {
    fun formatSize(size: Long): String = SizeFormatter.formatValue(size)

    fun formatDuration(size: Long): String = SizeFormatter.formatUnit(size)
}
