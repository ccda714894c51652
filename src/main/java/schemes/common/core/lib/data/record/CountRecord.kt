package schemes.common.core.lib.data.record

/** A key's count record: its daily count, when that count was set, and when the item was last shown. */
class CountRecord(
    val key: String,
    val dailyCount: Int = 0,
    val dailyCountTime: Long = 0L,
    val lastShownTime: Long = 0L
)
