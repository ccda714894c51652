package app.cache.throttle

import app.cache.PrefsStore

/** How often the app was started, and when first. */
class LaunchStats(val launchCount: Int, val firstLaunchTime: Long) {
    fun isFirstLaunch() = launchCount <= 1

    companion object {
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"

        fun current() = LaunchStats(
            PrefsStore.sharedPreferences.getInt(KEY_LAUNCH_COUNT, 0),
            PrefsStore.getLong2(KEY_FIRST_LAUNCH_TIME, 0L)
        )
    }
}
