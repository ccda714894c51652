package app.cleanup.junk.fragment

import android.text.SpannableStringBuilder
import app.common.lib.ui.kit.util.SizeFormatter

/** The junk size levels of the clean header and how it writes sizes. */
class HostActivity {
    companion object {
        enum class AppSortingLevel { HIGH, NONE, LOW }

        /** Under 1000 KB little junk is left (HIGH), under 50 MB some (NONE), else much (LOW). */
        fun levelFor(size: Long): AppSortingLevel = when {
            size < 1024000L -> AppSortingLevel.HIGH
            size < 52428800L -> AppSortingLevel.NONE
            else -> AppSortingLevel.LOW
        }

        /** The size cleaned in the last step and the size still found. */
        fun formatProgress(cleaned: Long, total: Long): CharSequence =
            SizeFormatter.formatValue(cleaned) + SizeFormatter.formatUnit(cleaned) + "/" +
                SizeFormatter.formatValue(total) + SizeFormatter.formatUnit(total)

        fun appendSize(builder: SpannableStringBuilder, size: Long) {
            builder.append(SizeFormatter.formatValue(size)).append(SizeFormatter.formatUnit(size))
        }
    }
}
