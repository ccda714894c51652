package app.core.base.common.util.format

import app.common.lib.ui.kit.util.SizeFormatter

/** A byte count as its number ([formatPrimary]) and its unit ([formatSecondary]), as [SizeFormatter] gives them. */
object FormatHelper {
    fun formatPrimary(bytes: Long): String = SizeFormatter.formatValue(bytes)

    fun formatSecondary(bytes: Long): String = SizeFormatter.formatUnit(bytes)
}
