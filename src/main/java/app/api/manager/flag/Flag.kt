package app.api.manager.flag

public interface Flag {

    var enabled: Boolean

    public suspend fun doWork(): Boolean

    public fun priority(enabled: Boolean): Int

    public fun delayMillis(level: Int): Long

}
