package app.crash.handler

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DayCounter {

    fun daysBetween(timestamp1: Long): Int {
        var smallerTimestamp = timestamp1
        var largerTimestamp = Date().time
        if (smallerTimestamp >= largerTimestamp) {
            val temp = smallerTimestamp
            smallerTimestamp = largerTimestamp
            largerTimestamp = temp
        }

        val startCalendar: Calendar = Calendar.getInstance()
        val endCalendar: Calendar = Calendar.getInstance()
        startCalendar.setTimeInMillis(smallerTimestamp)
        endCalendar.setTimeInMillis(largerTimestamp)
        val startYear: Int = startCalendar.get(Calendar.YEAR)
        val endYear: Int = endCalendar.get(Calendar.YEAR)

        if (endYear > startYear) {
            val startDayOfYear: Int = startCalendar.get(Calendar.DAY_OF_YEAR)
            val endDayOfYear: Int = endCalendar.get(Calendar.DAY_OF_YEAR)
            var totalDays = 0

            for (year in startYear..endYear) {
                totalDays += when (year) {
                    startYear -> {
                        if (GregorianCalendar().isLeapYear(startYear)) 366 - startDayOfYear else 365 - startDayOfYear
                    }
                    endYear -> endDayOfYear
                    else -> {
                        if (GregorianCalendar().isLeapYear(year)) 366 else 365
                    }
                }
            }

            return totalDays
        } else if (endYear == startYear) {
            return endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)
        }
        return 0
    }
}
