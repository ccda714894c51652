package app.camera.stats.session

/** Marks the time of the user's last effect pick. */
object EventSession {
    var markedAt = 0L

    fun mark() {
        markedAt = System.currentTimeMillis()
    }

    /** The same, as the backgrounds page names it. */
    fun recordClick() = mark()
}
