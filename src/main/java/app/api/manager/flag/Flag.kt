package app.api.manager.flag

public interface Flag {

    var enabled: Boolean

    public suspend fun fetchFlag(): Boolean

    public fun priority(enabled: Boolean): Int

    public fun delay(level: Int): Long

}
