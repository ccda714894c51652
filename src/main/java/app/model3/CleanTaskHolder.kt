package app.model3

/** The clean task running now, if any; the video bin page runs its held action on a finished clean only when none is. */
object CleanTaskHolder {
    @JvmStatic
    var current: Any? = null
}
