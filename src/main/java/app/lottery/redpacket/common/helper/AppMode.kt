package app.lottery.redpacket.common.helper

/** Which kind of award the dialog reports its events under (ordinal 1 or 2). */
object AppMode {
    enum class Mode { NONE, FIRST, AGAIN }

    var mode = Mode.FIRST
        private set

    /** After a shown reward video, the next award is reported as a repeated one. */
    fun update() {
        mode = Mode.AGAIN
    }
}
