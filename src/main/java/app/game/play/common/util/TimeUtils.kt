package app.game.play.common.util

import java.util.Calendar

object TimeUtils {
    /** True when [time] lies on an earlier day than now: daily game records start again. */
    @JvmStatic
    fun isExpired(time: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
