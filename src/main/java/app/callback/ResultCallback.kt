package app.callback

/** Hands a screen's answer back to its opener: the screen, whether the user went on, and which button (1 or 2). */
fun interface ResultCallback<A, B, C> {
    fun onResult(screen: A, accepted: B, button: C)
}
