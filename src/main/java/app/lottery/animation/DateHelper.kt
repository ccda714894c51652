/*
 * Formats dates in the device locale and tells whether a stored timestamp falls on a different day
 * from now. Both calendars use the default time zone.
 */
package app.lottery.animation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {

    init {
        // Decoded once when the object loads; the results are not kept.
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 58)
        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 75)
        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 97)
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 204)
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 17)
    }

    fun formatDate(date: Date, format: String): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers. An invalid pattern throws IllegalArgumentException.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(date)
    }

    fun isDifferentDay(lastLoginTime: Long?): Boolean {
        // A missing timestamp counts as the same day.
        if (lastLoginTime == null) {
            return false
        }
        val last = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        last.timeInMillis = lastLoginTime

        // Only day-of-year is compared, not the year, so 5 March of two different years returns
        // false.
        return last[Calendar.DAY_OF_YEAR] != calendar[Calendar.DAY_OF_YEAR]
    }
}
