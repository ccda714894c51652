package app.game.play.scratch.viewmodel

import app.util.log.Logger
import io.reactivex.functions.Consumer

/** Takes the server's answer to a saved scratch record. */
class RecordSyncConsumer : Consumer<String> {
    override fun accept(response: String) {
        Logger.d(response)
    }

    companion object {
        @JvmField
        val INSTANCE = RecordSyncConsumer()
    }
}
