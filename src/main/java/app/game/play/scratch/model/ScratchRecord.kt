package app.game.play.scratch.model

/** The user's scratch record of the day, saved on the server as json. */
class ScratchRecord {
    var remainingCount = DAILY_COUNT
    var lastTime = System.currentTimeMillis()

    /** Starts a new day's record. */
    fun reset() {
        remainingCount = DAILY_COUNT
        lastTime = System.currentTimeMillis()
    }

    companion object {
        const val DAILY_COUNT = 30
    }
}
