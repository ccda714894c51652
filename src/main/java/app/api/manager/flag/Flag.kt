package app.api.manager.flag

public interface Flag {

    var enabled: Boolean

    public suspend fun doWork(): Boolean

    public fun priority(enabled: Boolean): Int

    public fun delayMillis(level: Int): Long

    /** Whether this run does its work (checked after [enabled]). */
    public fun shouldRun(): Boolean = true

    /** Told after each run whether it did its work. */
    public fun onRunChanged(shouldRun: Boolean) {}

}
