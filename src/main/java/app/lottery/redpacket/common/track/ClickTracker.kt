package app.lottery.redpacket.common.track

/** Counts the clicks on the award dialog's ad. */
object ClickTracker {
    var clicks = 0
        private set

    fun track() {
        clicks++
    }
}
